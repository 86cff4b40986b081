/*
 * Enforces an item ban and sends a join greeting, rereading plugins/NoGriefers/config.yml through
 * NoGriefConfigs on every event. When a player uses an item whose numeric type id is in
 * bannedBlocks, holders of the matching permission are only logged to the console. Everyone else
 * is announced to the server, kicked and has the interaction cancelled. On join, a configured
 * greeting is sent if enabled. Messages fill in the <Name>, <Block> and <Prefix> placeholders,
 * with the prefix wrapped in brackets.
 */
package com.ixtavik.NoGriefers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class NoGriefListener implements Listener{
	
	
	/**
	 * Static, so it holds the instance passed to whichever listener was constructed last.
	 */
	public static NoGrief plugin ;				
	File configFile;
	
	
	
	public NoGriefListener(NoGrief	instance){
		plugin  = instance;
	}
	
	
	@EventHandler
	public void onInteractInvent (PlayerInteractEvent event) throws FileNotFoundException, IOException, InvalidConfigurationException	{
	 
		
		Player player = event.getPlayer();
	
		// The path is relative to the server's working directory and is reloaded on each event, so
		// config edits apply without a restart.
		configFile = new File ("plugins/NoGriefers"	, "config.yml");
		NoGriefConfigs config = new NoGriefConfigs(configFile);
	  
		List<Integer> bannedBlocks 					= config.getIntList	  ("bannedBlocks"						);
		String	      pluginPrefix					= config.getString	  ("pluginPrefix"						);
		String		  messageIfPlayerHasPermission	= config.getString	  ("messageIfPlayerHasPermission"		);
		// The text for players without permission is read from the "broadMessage" key.
		String		  messageIfNotHavePermission	= config.getString	  ("broadMessage"						);
		String		  kickMessage					= config.getString 	  ("kickMessage"						);
		 
		
		
		// The item is null when the hand is empty, which skips the check.
		if(event.getItem() != null && bannedBlocks.contains(event.getItem().getTypeId()))
		{
			// The permission node is per type id; for example, "NoGriefers.46" exempts only item
			// id 46.
			if(player.hasPermission("NoGriefers." + event.getItem().getTypeId()))
			{
				
				// Printed to standard output only; the player sees nothing.
				System.out.println(messageIfPlayerHasPermission.replace("<Name>", player.getName()).replace("<Block>",String.valueOf(event.getItem().getType())).replace("<Prefix>", "[" + pluginPrefix + "]"));
			}
			else
			{
		
				Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED+ messageIfNotHavePermission.replace("<Name>", player.getName()).replace("<Block>",String.valueOf(event.getItem().getType())).replace("<Prefix>", "[" + pluginPrefix + "]"));
				player.kickPlayer			(ChatColor.DARK_RED+ kickMessage.replace("<Name>", player.getName()).replace("<Block>",String.valueOf(event.getItem().getType())).replace("<Prefix>", "[" + pluginPrefix + "]"));
				event.setCancelled(true);
				
			}
		}
			
	}
			
		
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) throws FileNotFoundException, IOException, InvalidConfigurationException
	{
		configFile = new File ("plugins/NoGriefers"	, "config.yml");
			
		NoGriefConfigs config = new NoGriefConfigs(configFile);
		
		Player player = event.getPlayer();
		
		String pluginPrefix				= config.getString("pluginPrefix");
		String customMessageOnJoin		= config.getString("customMessageOnJoin");
		boolean messageOnJoin			= config.getBoolean("messageOnJoin");
		
		
		// The greeting is sent only when messageOnJoin is true.
		if(messageOnJoin == true)
		{
			player.sendMessage(ChatColor.DARK_RED+ customMessageOnJoin.replace("<Name>", player.getName()).replace("<Prefix>", "[" + pluginPrefix + "]"));
		}
	}
	
	
	
}
