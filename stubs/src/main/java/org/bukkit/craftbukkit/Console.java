/* Stand-in for a CraftBukkit server's console: starts one plug-in jar and plays the players' actions typed on standard input. */
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Console {
	private static final String USAGE = "Commands: join NAME [PERMISSION ...] | place NAME BLOCK [ITEM] | bucket NAME BUCKET | interact NAME [ITEM] | stop";

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		// Loads the single plug-in at the path given as the first argument, whereas a CraftBukkit
		// server loads every jar in its plugins folder.
		Plugin plugin = server.getPluginLoader().loadPlugin(new File(args[0]));
		server.getPluginLoader().enablePlugin(plugin);
		Map<String, Player> players = new HashMap<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				Event event = event(line.trim().split("\\s+"), players);
				server.getPluginManager().callEvent(event);
				// Every event here carries a cancel flag, so joins print a result too, though
				// Bukkit's PlayerJoinEvent cannot be cancelled.
				System.out.println(event.isCancelled() ? "cancelled" : "not cancelled");
			} catch (IndexOutOfBoundsException e) {
				System.out.println(USAGE);
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
		}
		server.getPluginLoader().disablePlugin(plugin);
	}

	private static Event event(String[] words, Map<String, Player> players) {
		switch (words[0]) {
		case "join":
			Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
			players.put(player.getName(), player);
			return new PlayerJoinEvent(player);
		case "place":
			Material block = material(words[2]);
			if (block.getId() >= 256) {
				throw new IllegalArgumentException(block + " is an item, not a block");
			}
			ItemStack item = new ItemStack(words.length > 3 ? material(words[3]) : block);
			return new BlockPlaceEvent(online(words[1], players), new Block(block), item);
		case "bucket":
			return new PlayerBucketEmptyEvent(online(words[1], players), material(words[2]));
		case "interact":
			return new PlayerInteractEvent(online(words[1], players), words.length > 2 ? new ItemStack(material(words[2])) : null);
		default:
			throw new IllegalArgumentException("Unknown command '" + words[0] + "'. " + USAGE);
		}
	}

	private static Material material(String name) {
		try {
			return Material.valueOf(name.toUpperCase());
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException("Unknown material: " + name);
		}
	}

	private static Player online(String name, Map<String, Player> players) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("Unknown player: " + name);
		}
		if (!player.isOnline()) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}
}
