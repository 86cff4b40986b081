/*
 * Watches block placement and bucket emptying against a configured list of banned numeric ids, and
 * greets joining players. Each handler builds a fresh NoGriefConfigs from
 * plugins/NoGriefers/config.yml and reads its settings from it. On a match, a player holding the
 * matching permission is only logged to the console. Anyone else gets a server-wide broadcast, is
 * kicked, and has the action cancelled.
 */
package com.ixtavik.NoGriefers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class NoGriefListener implements Listener{
	
	/**
	 * Static, so it holds whichever NoGrief instance the most recent constructor call passed in.
	 */
	public static NoGrief plugin;
	/**
	 * Shared by all three handlers and reassigned to the same path at the start of each one.
	 */
	File configFile;
	public NoGriefListener(NoGrief instance){
		
		plugin = instance;
	}
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) throws FileNotFoundException, IOException, InvalidConfigurationException{
		Player player = event.getPlayer();
		configFile = new File("plugins/NoGriefers","config.yml");
		NoGriefConfigs config = new NoGriefConfigs(configFile);
		List<Integer> bannedBlocksList = config.getIntList("bannedBlocks");
		// Unboxes the configured list into an int array so each id can be compared with == against
		// the placed block's type id.
		int bannedBlocks[] = ArrayUtils.toPrimitive(bannedBlocksList.toArray(new Integer[bannedBlocksList.size()]));
		String prefix = config.getString("pluginPrefix");
		String messageIfPlayerHasPermission = config.getString("messageIfPlayerHasPermission");
		String broadcastMessage =config.getString("broadMessage");
		String kickMessage =config.getString("kickMessage");
		// The loop does not stop at the first match, so an id listed twice repeats the log line,
		// or the broadcast and kick.
		for(int i=0; i<bannedBlocks.length; i++){
			if(event.getBlock().getTypeId() == bannedBlocks[i]){
				// The permission node is built from the matched id; for example, id 46 checks
				// "NoGriefers.46".
				if(player.hasPermission("NoGriefers." + bannedBlocks[i])){
					// The message template's placeholders are filled in: <Name> becomes the player
					// name, <Block> the placed material, and <Prefix> the configured prefix in
					// brackets, so "NG" becomes "[NG]".
					System.out.println(messageIfPlayerHasPermission.replace("<Name>", player.getName()).
											replace("<Block>", String.valueOf(event.getBlockPlaced().getType())).
											replace("<Prefix>", "[" + prefix + "]"));
				}
				else{
					Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + broadcastMessage.replace("<Name>", player.getName()).
									replace("<Block>", String.valueOf(event.getBlockPlaced().getType())).
									replace("<Prefix>", "[" + prefix + "]"));
					player.kickPlayer(ChatColor.DARK_RED + kickMessage.replace("<Name>", player.getName()).
											replace("<Block>", String.valueOf(event.getBlockPlaced().getType())).
											replace("<Prefix>", "[" + prefix + "]"));
					// Cancelling runs after the kick but still stops the block from being placed,
					// because the handler keeps running and the event is only settled once it
					// returns.
					event.setCancelled(true);
					
				}
			}
		}
	}
	@EventHandler
	public void onPlayerBucketEmpty(PlayerBucketEmptyEvent event) throws FileNotFoundException, IOException, InvalidConfigurationException{
		Player player = event.getPlayer();
		configFile = new File("plugins/NoGriefers","config.yml");
		NoGriefConfigs config = new NoGriefConfigs(configFile);
		List<Integer> bannedBlocksList = config.getIntList("bannedBlocks");
		int bannedBlocks[] = ArrayUtils.toPrimitive(bannedBlocksList.toArray(new Integer[bannedBlocksList.size()]));
		String prefix = config.getString("pluginPrefix");
		String messageIfPlayerHasPermission = config.getString("messageIfPlayerHasPermission");
		String broadcastMessage =config.getString("broadMessage");
		String kickMessage =config.getString("kickMessage");
		for(int i=0; i<bannedBlocks.length; i++){
			// Compares the id of the bucket item being emptied, not a placed block, against the
			// same banned list.
			if(event.getBucket().getId() == bannedBlocks[i]){
				if(player.hasPermission("NoGriefers." + bannedBlocks[i])){
					System.out.println(messageIfPlayerHasPermission.replace("<Name>", player.getName()).
											replace("<Block>", String.valueOf(event.getBucket())).
											replace("<Prefix>", "[" + prefix + "]"));
				}
				else{
					Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + broadcastMessage.replace("<Name>", player.getName()).
									replace("<Block>", String.valueOf(event.getBucket())).
									replace("<Prefix>", "[" + prefix + "]"));
					player.kickPlayer(ChatColor.DARK_RED + kickMessage.replace("<Name>", player.getName()).
											replace("<Block>", String.valueOf(event.getBucket())).
											replace("<Prefix>", "[" + prefix + "]"));
					event.setCancelled(true);
					
				}
			}
		}
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) throws FileNotFoundException, IOException, InvalidConfigurationException{
		configFile = new File("plugins/NoGriefers","config.yml");
		NoGriefConfigs config = new NoGriefConfigs(configFile);
		Player player = event.getPlayer();
		String prefix = config.getString("pluginPrefix");
		String messageOnJoin = config.getString("customMessageOnJoin");
		// The greeting is sent only when the messageOnJoin flag is true; this template fills
		// <Name> and <Prefix> but has no <Block> placeholder.
		if(config.getBoolean("messageOnJoin") == true){
			player.sendMessage(ChatColor.DARK_RED + messageOnJoin.replace("<Name>", player.getName()).replace("<Prefix>", "[" + prefix + "]"));
		}	
	}
}
