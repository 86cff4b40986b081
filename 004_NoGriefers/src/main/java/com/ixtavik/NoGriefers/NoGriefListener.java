/*
 * Enforces a ban on held items. When a player interacts while holding an item whose numeric type
 * id is in NoGrief.bannedBlocks, a player with the matching NoGriefers.<id> permission is only
 * logged to the console. Any other player is announced to the server, kicked, and has the event
 * cancelled. On join, an optional greeting is sent. Templates, prefix and flags come from static
 * fields on NoGrief, with <Name>, <Block> and <Prefix> replaced.
 */
package com.ixtavik.NoGriefers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class NoGriefListener implements Listener {
	/**
	 * Static, so each new listener replaces the instance seen by all listeners.
	 */
	public static NoGrief plugin;
	File configFile;
	public NoGriefListener(NoGrief instance){
		plugin = instance;
	}
	@EventHandler
	public void onInteractInvent(PlayerInteractEvent event) throws FileNotFoundException, IOException, InvalidConfigurationException{
		Player player = event.getPlayer();
		// An empty-handed interaction has no item, so it is ignored before any type lookup.
		if(event.getItem()==null) return;
		if(NoGrief.bannedBlocks.contains(event.getItem().getTypeId())){
			// The node is built from the numeric id; for example, id 46 checks NoGriefers.46.
			if(player.hasPermission("NoGriefers."+ event.getItem().getTypeId())){
				System.out.println(NoGrief.messageIfPlayerHasPermission.replace("<Name>", player.getName()).replace("<Block>", event.getItem().getType()+"").replace("<Prefix>", "["+NoGrief.prefix+"]"));
			}else{
				Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + NoGrief.broadcastMessage.replace("<Name>", player.getName()).replace("<Block>", event.getItem().getType()+"").replace("<Prefix>", "["+NoGrief.prefix+"]"));
				player.kickPlayer(ChatColor.DARK_RED + NoGrief.kickMessage.replace("<Name>", player.getName()).replace("<Block>", event.getItem().getType()+"").replace("<Prefix>", "["+NoGrief.prefix+"]"));
				// Cancelled so that the item's use does not go through.
				event.setCancelled(true);
			}
		}
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) throws FileNotFoundException, IOException, InvalidConfigurationException{
		Player player = event.getPlayer();
		if(NoGrief.messageOnJoin){
			// Only <Name> and <Prefix> are replaced here; a prefix of X is written as [X].
			player.sendMessage(ChatColor.DARK_RED + NoGrief.customMessageOnJoin.replace("<Name>", player.getName()).replace("<Prefix>", "["+NoGrief.prefix+"]"));
		}
	}
}
