/*
 * Enforces the checks that NoGrief loads. On each block placement or bucket empty, it tests the
 * block, held item or bucket against every material whose static flag is on. A player without the
 * matching NoGriefers.<name> permission is announced to the whole server, kicked, and has the
 * event cancelled, while a player with that permission is only logged to the console. It extends
 * NoGrief so that it can read the inherited static flags directly. For this reason the flags
 * reflect the config only after NoGrief.onEnable has run. On join it sends the configured message
 * when that flag is on.
 */
package com.ixtavik.NoGriefers;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class NoGriefListener extends NoGrief implements Listener {
	public static NoGrief plugin;
	/**
	 * The checks run in a fixed order: TNT, stationary lava, lava, stationary water, water, flint
	 * and steel, fire, bedrock. Each block compares a different material, so a placement usually
	 * matches at most one check. Flint and steel is the exception, because it tests the held item
	 * and can match alongside a block check.
	 */
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		Player player = event.getPlayer();
		if(tntAllowed){
		// TNT and bedrock read getBlock() while the others read getBlockPlaced(); in a
		// BlockPlaceEvent both return the block that was placed.
		if (event.getBlock().getType().equals(Material.TNT)) {
			if(player.hasPermission("NoGriefers.tnt")){
				// This return leaves the whole handler, not just this check. An already-cancelled
				// placement by a permitted player therefore skips every later check. A player
				// without permission is kicked whether or not the event was cancelled.
				if (event.isCancelled()) {
					return;
				}
				System.out.println("[NoGriefers]"+player.getDisplayName()+" place tnt but got permissions");
			}else{
				// The order is broadcast, kick, then cancel; the cancel is what stops the block
				// from staying in the world.
				Server server = Bukkit.getServer();
				server.broadcastMessage(ChatColor.DARK_RED+"[NoGriefers]Stoped " + player.getDisplayName()+" from grief with tnt ! ");
				player.kickPlayer("Got kicked by NoGrief for place TNT !");
				event.setCancelled(true);
			}
		}
		}
		if(stationary_lavaAllowed){
		if (event.getBlockPlaced().getType().equals(Material.STATIONARY_LAVA)) {
			if(player.hasPermission("NoGriefers.stationary_lava")){
				if (event.isCancelled()) {
					return;
				}
				System.out.println("[NoGriefers]"+player.getDisplayName()+" place stationary_lava but got permissions");
			}else{
				Server server = Bukkit.getServer();
				server.broadcastMessage(ChatColor.DARK_RED+"[NoGriefers]Stoped " + player.getDisplayName()+" from grief with stationary_lava ! ");
				player.kickPlayer("Got kicked by NoGrief for place STATIONARY_LAVA !");
				event.setCancelled(true);
			}
		}
		}
		if(lavaAllowed){
		if (event.getBlockPlaced().getType().equals(Material.LAVA)) {
			if(player.hasPermission("NoGriefers.lava")){
				if (event.isCancelled()) {
					return;
				}
				System.out.println("[NoGriefers]"+player.getDisplayName()+" place lava but got permissions");
			}else{
				Server server = Bukkit.getServer();
				server.broadcastMessage(ChatColor.DARK_RED+"[NoGriefers]Stoped " + player.getDisplayName()+" from grief with lava ! ");
				player.kickPlayer("Got kicked by NoGrief for place LAVA !");
				event.setCancelled(true);
			}
		}
		}
		if(statinary_waterAllowed){
		if (event.getBlockPlaced().getType().equals(Material.STATIONARY_WATER)) {
			if(player.hasPermission("NoGriefers.stationary_water")){
				if (event.isCancelled()) {
					return;
				}
				System.out.println("[NoGriefers]"+player.getDisplayName()+" place stationary_water but got permissions");
			}else{
				Server server = Bukkit.getServer();
				server.broadcastMessage(ChatColor.DARK_RED+"[NoGriefers]Stoped " + player.getDisplayName()+" from grief with stationary_water ! ");
				player.kickPlayer("Got kicked by NoGrief for place STATIONARY_WATER !");
				event.setCancelled(true);
			}
		}
		}
		if(waterAllowed){
		if (event.getBlockPlaced().getType().equals(Material.WATER)) {
			if(player.hasPermission("NoGriefers.water")){
				if (event.isCancelled()) {
					return;
				}
				System.out.println("[NoGriefers]"+player.getDisplayName()+" place water but got permissions");
			}else{
				Server server = Bukkit.getServer();
				server.broadcastMessage(ChatColor.DARK_RED+"[NoGriefers]Stoped " + player.getDisplayName()+" from grief with water ! ");
				player.kickPlayer("Got kicked by NoGrief for place WATER !");
				event.setCancelled(true);
			}
		}
		}
		if(flint_and_steelAllowed){
			// This tests the item in the hand rather than the placed block. For example, a player
			// holding flint and steel while a placement fires is caught here even if the block is
			// stone.
			if (event.getItemInHand().getType().equals(Material.FLINT_AND_STEEL)) {
				if(player.hasPermission("NoGriefers.flint_and_steel")){
					if (event.isCancelled()) {
						return;
					}
					System.out.println("[NoGriefers]"+player.getDisplayName()+" place flint_and_steel but got permissions");
				}else{
					Server server = Bukkit.getServer();
					server.broadcastMessage(ChatColor.DARK_RED+"[NoGriefers]Stoped " + player.getDisplayName()+" from grief with flint_and_steel ! ");
					player.kickPlayer("Got kicked by NoGrief for place FLINT_AND_STEEL !");
					event.setCancelled(true);
				}
			}
		}
		if(fireAllowed){
			if (event.getBlockPlaced().getType().equals(Material.FIRE)) {
				if(player.hasPermission("NoGriefers.fire")){
					if (event.isCancelled()) {
						return;
					}
					System.out.println("[NoGriefers]"+player.getDisplayName()+" place fire but got permissions");
				}else{
					Server server = Bukkit.getServer();
					server.broadcastMessage(ChatColor.DARK_RED+"[NoGriefers]Stoped " + player.getDisplayName()+" from grief with fire ! ");
					player.kickPlayer("Got kicked by NoGrief for place FIRE !");
					event.setCancelled(true);
				}
			}
		}
		if(bedrockAllowed){
			if (event.getBlock().getType().equals(Material.BEDROCK)) {
				if(player.hasPermission("NoGriefers.bedrock")){
					if (event.isCancelled()) {
						return;
					}
					System.out.println("[NoGriefers]"+player.getDisplayName()+" place bedrock but got permissions");
				}else{
					Server server = Bukkit.getServer();
					server.broadcastMessage(ChatColor.DARK_RED+"[NoGriefers]Stoped " + player.getDisplayName()+" from grief with bedrokc ! ");
					player.kickPlayer("Got kicked by NoGrief for place BEDROCK !");
					event.setCancelled(true);
				}
			}
		}
	}
	/**
	 * The same permission, broadcast, kick and cancel pattern as onBlockPlace is applied to
	 * emptying lava and water buckets.
	 */
	@EventHandler
	public void onPlayerBucketEmpty(PlayerBucketEmptyEvent event) throws FileNotFoundException, IOException {
		Player player = event.getPlayer();
		if(lava_bucketAllowed){
		// getBucket() returns the bucket's item Material, so the comparison is against LAVA_BUCKET
		// rather than the liquid block that results.
		if (event.getBucket().equals(Material.LAVA_BUCKET)) {
			if(player.hasPermission("NoGriefers.lava_bucket")){
				// As in onBlockPlace, this return ends the handler, so for a permitted player a
				// cancelled event also skips the water bucket check.
				if (event.isCancelled()) {
					return;
				}
				System.out.println("[NoGriefers]"+player.getDisplayName()+" place lava_bucket but got permissions");
			}else{
				Server server = Bukkit.getServer();
				server.broadcastMessage(ChatColor.DARK_RED+"[NoGriefers]Stoped " + player.getDisplayName()+" from grief with lava_bucket ! ");
				player.kickPlayer("Got kicked by NoGrief for place LAVA_BUCKET !");
				event.setCancelled(true);
			}
		}
		}
		if(water_bucketAllowed){
		if (event.getBucket().equals(Material.WATER_BUCKET)) {
			if(player.hasPermission("NoGriefers.water_bucket")){
				if (event.isCancelled()) {
					return;
				}
				System.out.println("[NoGriefers]"+player.getDisplayName()+" place water_bucket but got permissions");
			}else{
				Server server = Bukkit.getServer();
				server.broadcastMessage(ChatColor.DARK_RED+"[NoGriefers]Stoped " + player.getDisplayName()+" from grief with water_bucket ! ");
				player.kickPlayer("Got kicked by NoGrief for place WATER_BUCKET !");
				event.setCancelled(true);
			}
		}
		}
	}
	/**
	 * Colours the stored message dark blue and sends it only to the joining player, not to the
	 * whole server.
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		if(messageOnJoinAllowed){
			player.sendMessage(ChatColor.DARK_BLUE+messageOnJoin);
		}
	}
}
