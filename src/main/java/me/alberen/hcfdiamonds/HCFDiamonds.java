/*
 * Gives players with the hcfd.diamonds permission a random item drop when they break stone. Each
 * stone break rolls against the configured Chance; on a hit the block becomes air and Amount of
 * the material numbered Item drops there.
 */
package me.alberen.hcfdiamonds;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class HCFDiamonds extends JavaPlugin implements Listener{
@Override
public void onEnable() {
	Bukkit.getServer().getPluginManager().registerEvents(this, this);
	this.getConfig();
    this.saveDefaultConfig();
		Bukkit.getServer().getLogger().info("HCFDiamonds Enabled!");
	}
private int chance = this.getConfig().getInt("Chance");
private int number;
private int amount = this.getConfig().getInt("Amount");
private int item = this.getConfig().getInt("Item");
Random random = new Random();

@EventHandler
public void BlockBreak(BlockBreakEvent e) {
Player p = e.getPlayer();
Block bl = e.getBlock();

if(bl.getType() == Material.STONE) {
	// nextInt gives 0 to chance-1, so number spans 1 to chance; with Chance 50, one break in 50
	// hits. Chance must be positive or nextInt throws.
	this.number = (1 + this.random.nextInt(chance));
	if (number == 1) {
	    // Checked only after a hit, so players without the permission break stone normally.
	    if(!p.hasPermission("hcfd.diamonds")) { return;	}
		e.getBlock().setType(Material.AIR);
		e.getBlock().getWorld().dropItem(e.getBlock().getLocation(), new ItemStack(Material.getMaterial(item), amount));
	}}}}
