/*
 * Guards against griefing by watching block placement and bucket emptying at HIGH priority. For
 * each checked material, a player lacking the matching "NoGriefers.<name>" permission is announced
 * to the whole server, kicked, and has the event cancelled, while a permitted player only gets a
 * line on standard output. Checks run as a fixed sequence of independent ifs inside each handler,
 * and a check that finds a permitted player's event already cancelled ends the handler at once.
 * The class has to be registered as a listener with the server for either handler to fire.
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

public class NoGriefListener extends NoGrief implements Listener {
	public static NoGrief plugin;

	/**
	 * Compares the placed block's type against TNT, stationary and flowing lava, stationary and
	 * flowing water, and fire, and compares the held item against flint and steel, each with its
	 * own permission node.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.HIGH)
	public void onBlockPlace(BlockPlaceEvent event) {
		Player p = event.getPlayer();

		// A denied player is broadcast, kicked, and only then has the placement cancelled, so the
		// block never appears even though the player is already gone.
		if (event.getBlock().getType().equals(Material.TNT)) {
			if (!p.hasPermission("NoGriefers.tnt")) {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]" + "Stoped "
								+ p.getDisplayName() + " from grief with tnt ! ");
				p.kickPlayer("Got kicked by NoGrief for place TNT !");
				event.setCancelled(true);
			} else {
				// HIGH runs after LOW and NORMAL handlers, so one of those may have cancelled the
				// event already; returning here skips every later check in this method, e.g. a
				// permitted TNT placement cancelled earlier produces no log line at all.
				if (event.isCancelled()) {
					return;
				} else {
					// Goes to standard output rather than a plugin logger, so it appears in the
					// server console without a logger prefix.
					System.out.println("[NoGriefers]" + p.getDisplayName()
							+ " place tnt but got permissions");
				}
			}
		}

		// Stationary and flowing lava use separate nodes, so a player needs
		// "NoGriefers.stationary_lava" and "NoGriefers.lava" to place both kinds.
		if (event.getBlock().getType().equals(Material.STATIONARY_LAVA)) {
			if (!p.hasPermission("NoGriefers.stationary_lava")) {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]" + "Stoped "
								+ p.getDisplayName()
								+ " from grief with stationary_lava ! ");
				p.kickPlayer("Got kicked by NoGrief for place STATIONARY_LAVA !");
				event.setCancelled(true);
			} else {
				if (event.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]" + p.getDisplayName()
							+ " place stationary_lava but got permissions");
				}
			}
		}

		if (event.getBlock().getType().equals(Material.LAVA)) {
			if (!p.hasPermission("NoGriefers.lava")) {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]" + "Stoped "
								+ p.getDisplayName() + " from grief with lava ! ");
				p.kickPlayer("Got kicked by NoGrief for place LAVA !");
				event.setCancelled(true);
			} else {
				if (event.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]" + p.getDisplayName()
							+ " place lava but got permissions");
				}
			}
		}
		
		if (event.getBlock().getType().equals(Material.STATIONARY_WATER)) {
			if (!p.hasPermission("NoGriefers.stationary_water")) {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]" + "Stoped "
								+ p.getDisplayName()
								+ " from grief with stationary_water ! ");
				p.kickPlayer("Got kicked by NoGrief for place STATIONARY_WATER !");
				event.setCancelled(true);
			} else {
				if (event.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]" + p.getDisplayName()
							+ " place stationary_water but got permissions");
				}
			}
		}
		
		if (event.getBlock().getType().equals(Material.WATER)) {
			if (!p.hasPermission("NoGriefers.water")) {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]" + "Stoped "
								+ p.getDisplayName() + " from grief with water ! ");
				p.kickPlayer("Got kicked by NoGrief for place WATER !");
				event.setCancelled(true);
			} else {
				if (event.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]" + p.getDisplayName()
							+ " place water but got permissions");
				}
			}
		}
		
		// Unlike the other checks this reads the item in hand, not the placed block, so any
		// placement made while holding flint and steel is judged against
		// "NoGriefers.flint_and_steel".
		if (event.getItemInHand().getType().equals(Material.FLINT_AND_STEEL)) {
			if (!p.hasPermission("NoGriefers.flint_and_steel")) {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]" + "Stoped "
								+ p.getDisplayName() + " from grief with flint_and_steel ! ");
				p.kickPlayer("Got kicked by NoGrief for place FLINT_AND_STEEL !");
				event.setCancelled(true);
			} else {
				if (event.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]" + p.getDisplayName()
							+ " place flint_and_steel but got permissions");
				}
			}
		}
		
		if (event.getBlock().getType().equals(Material.FIRE)) {
			if (!p.hasPermission("NoGriefers.fire")) {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]" + "Stoped "
								+ p.getDisplayName() + " from grief with fire ! ");
				p.kickPlayer("Got kicked by NoGrief for place FIRE !");
				event.setCancelled(true);
			} else {
				if (event.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]" + p.getDisplayName()
							+ " place fire but got permissions");
				}
			}
		}
	}
	
	/**
	 * Checks the bucket item being emptied against the lava and water buckets; these nodes are
	 * separate from the lava and water block nodes, so permission for one does not cover the
	 * other.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerBucketEmpty(PlayerBucketEmptyEvent event) {
		Player p = event.getPlayer();

		if (event.getBucket().equals(Material.LAVA_BUCKET)) {
			if (!p.hasPermission("NoGriefers.lava_bucket")) {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]" + "Stoped "
								+ p.getDisplayName() + " from grief with lava_bucket ! ");
				p.kickPlayer("Got kicked by NoGrief for place LAVA_BUCKET !");
				event.setCancelled(true);
			} else {
				// As in the block handler, a permitted player's already-cancelled event returns
				// early and skips the water bucket check below.
				if (event.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]" + p.getDisplayName()
							+ " place lava_bucket but got permissions");
				}
			}
		}
		
		if (event.getBucket().equals(Material.WATER_BUCKET)) {
			if (!p.hasPermission("NoGriefers.water_bucket")) {
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_RED + "[NoGriefers]" + "Stoped "
								+ p.getDisplayName() + " from grief with water_bucket ! ");
				p.kickPlayer("Got kicked by NoGrief for place WATER_BUCKET !");
				event.setCancelled(true);
			} else {
				if (event.isCancelled()) {
					return;
				} else {
					System.out.println("[NoGriefers]" + p.getDisplayName()
							+ " place water_bucket but got permissions");
				}
			}
		}
	}
}
