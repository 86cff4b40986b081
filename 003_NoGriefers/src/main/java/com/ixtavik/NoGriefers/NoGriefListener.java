/*
 * Bukkit event handlers that enforce the static flags loaded in NoGrief.onEnable. When a flag is
 * true, placing the matching block, placing while holding flint and steel, or emptying a lava or
 * water bucket is checked against a NoGriefers.<key> permission. Players lacking it are announced
 * server-wide, kicked, and have the event cancelled, while permitted players are logged to the
 * console. A join handler greets each joining player when messageOnJoinAllowed is true.
 */
package com.ixtavik.NoGriefers;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Inheriting NoGrief lets the unqualified flag names below resolve to NoGrief's static fields.
 */
public class NoGriefListener extends NoGrief implements Listener {

	public static NoGrief plugin;

	/**
	 * The seven checks are independent ifs, so every one whose flag and type match runs in turn. A
	 * permitted player on an already cancelled event makes the method return, which skips all
	 * later checks.
	 */
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Player player = e.getPlayer();

		// Example: with tntAllowed true, a player without NoGriefers.tnt who places TNT triggers
		// the broadcast, is kicked with the TNT reason, and the placement is cancelled. With
		// tntAllowed false this branch is skipped whatever the permission. This check reads
		// getBlock, and the others read getBlockPlaced.
		if (tntAllowed && e.getBlock().getType().equals(Material.TNT)) {
			if (player.hasPermission("NoGriefers.tnt")) {
				// For permission holders, an event that is already cancelled is left as is and
				// produces no console line.
				if (e.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]"
							+ player.getDisplayName()
							+ " place tnt but got permissions");
				}
				// Message to console NoGriefers,name and what has place!
			} else {
				// The order is broadcast, then kick, then cancel. The event's cancelled state is
				// read by the server after the handlers return, so setting it after the kick still
				// blocks the placement.
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED
								+ "[NoGriefers]Stoped "

								+ player.getDisplayName()
								+ " from grief with tnt ! ");

				player.kickPlayer("Got kicked by NoGrief for place TNT !");
				e.setCancelled(true);
			}
		}

		// For stationary_lava
		if (stationary_lavaAllowed
				&& e.getBlockPlaced().getType().equals(Material.STATIONARY_LAVA)) {
			if (player.hasPermission("NoGriefers.stationary_lava")) {
				if (e.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]"
							+ player.getDisplayName()
							+ " place stationary_lava but got permissions");
				}
			} else {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]Stoped "

						+ player.getDisplayName()
						+ " from grief with stationary_lava ! ");

				player.kickPlayer("Got kicked by NoGrief for place STATIONARY_LAVA !");
				e.setCancelled(true);
			}
		}

		// For lava
		if (lavaAllowed && e.getBlockPlaced().getType().equals(Material.LAVA)) {
			if (player.hasPermission("NoGriefers.lava")) {
				if (e.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]"
							+ player.getDisplayName()
							+ " place lava but got permissions");
				}
			} else {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]Stoped "

						+ player.getDisplayName()
						+ " from grief with lava ! ");

				player.kickPlayer("Got kicked by NoGrief for place LAVA !");
				e.setCancelled(true);
			}
		}

		// For stationary water
		if (statinary_waterAllowed
				&& e.getBlockPlaced().getType().equals(Material.STATIONARY_WATER)) {
			if (player.hasPermission("NoGriefers.stationary_water")) {
				if (e.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]"
							+ player.getDisplayName()
							+ " place stationary_water but got permissions");
				}
			} else {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]Stoped "

						+ player.getDisplayName()
						+ " from grief with stationary_water ! ");

				player.kickPlayer("Got kicked by NoGrief for place STATIONARY_WATER !");
				e.setCancelled(true);
			}
		}

		// For water
		if (waterAllowed && e.getBlockPlaced().getType().equals(Material.WATER)) {
			if (player.hasPermission("NoGriefers.water")) {
				if (e.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]"
							+ player.getDisplayName()
							+ " place water but got permissions");
				}
			} else {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]Stoped "

						+ player.getDisplayName()
						+ " from grief with water ! ");

				player.kickPlayer("Got kicked by NoGrief for place WATER !");
				e.setCancelled(true);
			}
		}

		// For flint_and_steel
		if (flint_and_steelAllowed
				&& e.getItemInHand().getType().equals(Material.FLINT_AND_STEEL)) {
			// This branch is reached based on the item in hand, not on the placed block's type, so
			// it can match together with one of the block-type checks.
			if (player.hasPermission("NoGriefers.flint_and_steel")) {
				if (e.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]"
							+ player.getDisplayName()
							+ " place flint_and_steel but got permissions");
				}
			} else {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]Stoped "

						+ player.getDisplayName()
						+ " from grief with flint_and_steel ! ");

				player.kickPlayer("Got kicked by NoGrief for place FLINT_AND_STEEL !");
				e.setCancelled(true);
			}
		}

		// For fire
		if (fireAllowed && e.getBlockPlaced().getType().equals(Material.FIRE)) {
			if (player.hasPermission("NoGriefers.fire")) {
				if (e.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]"
							+ player.getDisplayName()
							+ " place fire but got permissions");
				}
			} else {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]Stoped "

						+ player.getDisplayName()
						+ " from grief with fire ! ");

				player.kickPlayer("Got kicked by NoGrief for place FIRE !");
				e.setCancelled(true);
			}
		}

	}

	/**
	 * Follows the same pattern as onBlockPlace but keys on the material of the bucket being
	 * emptied. Lava and water are separate materials, so at most one of the two checks matches per
	 * event.
	 */
	@EventHandler
	public void onPlayerBucketEmpty(PlayerBucketEmptyEvent e) throws FileNotFoundException, IOException {
		Player player = e.getPlayer();

		// For lava_bucket
		if (lava_bucketAllowed && e.getBucket().equals(Material.LAVA_BUCKET)) {
			// Example: with lava_bucketAllowed true, a player without NoGriefers.lava_bucket who
			// empties a lava bucket is broadcast, kicked, and has the emptying cancelled.
			if (player.hasPermission("NoGriefers.lava_bucket")) {
				if (e.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]"
							+ player.getDisplayName()
							+ " place lava_bucket but got permissions");
				}
			} else {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]Stoped "

						+ player.getDisplayName()
						+ " from grief with lava_bucket ! ");

				player.kickPlayer("Got kicked by NoGrief for place LAVA_BUCKET !");
				e.setCancelled(true);
			}
		}

		// For water_bucket
		if (water_bucketAllowed && e.getBucket().equals(Material.WATER_BUCKET)) {
			if (player.hasPermission("NoGriefers.water_bucket")) {
				if (e.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]"
							+ player.getDisplayName()
							+ " place water_bucket but got permissions");
				}
			} else {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]Stoped "

						+ player.getDisplayName()
						+ " from grief with water_bucket ! ");

				player.kickPlayer("Got kicked by NoGrief for place WATER_BUCKET !");
				e.setCancelled(true);
			}
		}

            
	}
        
        @EventHandler
        public void onPlayerJoin(PlayerJoinEvent e){
            Player player = e.getPlayer();
            
          
                // The message goes only to the joining player, not to the server. Setting
                // messageOnJoin to false in the config clears this flag on the next enable.
                if (messageOnJoinAllowed) {
                player.sendMessage(ChatColor.DARK_BLUE + "This server is using NoGriefers dont try to grief (http://dev.bukkit.org/server-mods/nogriefers/)");
                }
            
        
        }
}
