/*
 * On enable, copies the bundled config.yml into the data folder if absent, reads its settings into
 * public static fields and registers a NoGriefListener given this plugin; the fields stay null or
 * false until then.
 */
package com.ixtavik.NoGriefers;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.plugin.java.JavaPlugin;

public class NoGrief extends JavaPlugin {
	public static List<Integer> bannedBlocks;
	public static String prefix;
	public static String messageIfPlayerHasPermission;
	public static String broadcastMessage;
	public static String kickMessage;
	public static boolean messageOnJoin;
	public static String customMessageOnJoin;
	public void onEnable() {
		saveDefaultConfig();
		NoGriefConfigs config = new NoGriefConfigs(new File(getDataFolder(), "config.yml"));
		config.load();
		try {
			bannedBlocks = config.getIntList("bannedBlocks");
			prefix = config.getString("pluginPrefix");
			messageIfPlayerHasPermission = config.getString("messageIfPlayerHasPermission");
			// The key read here is broadMessage, not broadcastMessage.
			broadcastMessage = config.getString("broadMessage");
			kickMessage = config.getString("kickMessage");
			messageOnJoin = config.getBoolean("messageOnJoin");
			customMessageOnJoin = config.getString("customMessageOnJoin");
		} catch (IOException | InvalidConfigurationException e) {
			// A failed read is only logged: later fields keep their earlier values and the
			// listener is still registered.
			e.printStackTrace();
		}
		getServer().getPluginManager().registerEvents(new NoGriefListener(this), this);
	}
}
