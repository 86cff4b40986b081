/*
 * Stops players from placing TNT, lava, water or fire blocks and from emptying lava or water
 * buckets. Two handlers run at HIGH priority, one for block placing and one for bucket emptying.
 * Each checks the placed block's type or the bucket's material and, on a match, announces the
 * player to the whole server, kicks them and cancels the event. Events that an earlier handler
 * already cancelled are left alone, and no state is kept between events.
 */
package com.ixtavik.NoGriefers;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;

public class NoGriefListener extends NoGrief implements Listener{

	public static NoGrief plugin;

	/**
	 * Compares the placed block's material against seven materials in turn. A block has one type,
	 * so at most one branch fires per event.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onBlockPlace(BlockPlaceEvent event) {
	if (event.getBlock().getType().equals(Material.TNT)) {
		// A placement already cancelled by a lower-priority handler never happened, so nobody is
		// announced or kicked for it.
		if (event.isCancelled())
			return;
		final Player player = event.getPlayer();
		// The display name is read before the kick so the broadcast still names the player.
		Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + "[NoGriefers]Stoped " + player.getDisplayName() +  " from grief with tnt ! " );
		player.kickPlayer("Got kicked by NoGrief for place TNT !");
		// Cancelling after the kick still keeps the block from being put into the world.
		event.setCancelled(true);
	}
	if (event.getBlock().getType().equals(Material.STATIONARY_LAVA)) {
		if (event.isCancelled())
			return;
		final Player player = event.getPlayer();
		Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + "[NoGriefers]Stoped " + player.getDisplayName() + " to grief with lava !");
		player.kickPlayer("Got kicked by NoGrief for place LAVA !");
		event.setCancelled(true);
	}
	if (event.getBlock().getType().equals(Material.LAVA)) {
		if (event.isCancelled())
			return;
		final Player player = event.getPlayer();
		Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + "[NoGriefers]Stoped " + player.getDisplayName() +  " to grief with lava !");
		player.kickPlayer("Got kicked by NoGrief for place Lava !");
		event.setCancelled(true);
	}
		if (event.getBlock().getType().equals(Material.STATIONARY_WATER)) {
		if (event.isCancelled())
			return;
		final Player player = event.getPlayer();
		Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + "[NoGriefers]Stoped " + player.getDisplayName() + " to grief with water !");
		player.kickPlayer("Got kicked by NoGrief for place WATER !");
		event.setCancelled(true);
	}
	if (event.getBlock().getType().equals(Material.WATER)) {
		if (event.isCancelled())
			return;
		final Player player = event.getPlayer();
		Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + "[NoGriefers]Stoped " + player.getDisplayName() +  " to grief with water !");
		player.kickPlayer("Got kicked by NoGrief for place WATER !");
		event.setCancelled(true);
	}
	if (event.getBlock().getType().equals(Material.FLINT_AND_STEEL)) {
		if (event.isCancelled())
			return;
		final Player player = event.getPlayer();
		Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + "[NoGriefers]Stoped " + player.getDisplayName() +  " to grief with fire !");
		player.kickPlayer("Got kicked by NoGrief for place FIRE !");
		event.setCancelled(true);
	}
	if (event.getBlock().getType().equals(Material.FIRE)) {
		if (event.isCancelled())
			return;
		final Player player = event.getPlayer();
		Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + "[NoGriefers]Stoped " + player.getDisplayName() + " to grief with fire !");
		player.kickPlayer("Got kicked by NoGrief for place FIRE !");
		event.setCancelled(true);
	}

	}
	
	/**
	 * Checks the bucket being emptied rather than a placed block. Lava and water buckets exclude
	 * each other, so at most one branch runs.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerBucketEmpty(PlayerBucketEmptyEvent event){
		if (event.getBucket().equals(Material.LAVA_BUCKET)){
			if (event.isCancelled())
				return;
			final Player player = event.getPlayer();
		Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + "[NoGriefers]Stoped " + player.getDisplayName() + " to grief with lava !");
		player.kickPlayer("Got kicked by NoGrief for place LAVA !");
		// Cancelling keeps the lava from being poured even though the player has been kicked.
		event.setCancelled(true);
		}
		if (event.getBucket().equals(Material.WATER_BUCKET)){
			if (event.isCancelled())
				return;
			final Player player = event.getPlayer();
		Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + "[NoGriefers]Stoped " + player.getDisplayName() + " to grief with water !");
		player.kickPlayer("Got kicked by NoGrief for place WATER !");
		// Cancelling keeps the water from being poured.
		event.setCancelled(true);	
		}
	}
	
}
