/*
 * Loads a set of grief checks from the plugin config into public static flags when the server
 * enables the plugin, and registers the listener that reads those flags. Missing config keys are
 * first written to disk with their defaults, so a fresh config has every key set to true. Each
 * flag is then copied from its key, and the join message is loaded as well. A false "enable" key
 * makes the plugin disable itself after everything has loaded. A metrics object is then started.
 */
package com.ixtavik.NoGriefers;

import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NoGrief extends JavaPlugin {
	/**
	 * Each flag, when true, switches on the matching check in NoGriefListener, so true means the
	 * material is watched rather than freely placed. The initial values match the config defaults
	 * written in onEnable.
	 */
	public static boolean tntAllowed=true;
	public static boolean stationary_lavaAllowed=true;
	public static boolean lavaAllowed=true;
	public static boolean lava_bucketAllowed=true;
	public static boolean statinary_waterAllowed=true;
	public static boolean waterAllowed=true;
	public static boolean water_bucketAllowed=true;
	public static boolean flint_and_steelAllowed=true;
	public static boolean fireAllowed=true;
	public static boolean bedrockAllowed=true;
	public static boolean messageOnJoinAllowed=true;
	/**
	 * Sent to each joining player while messageOnJoinAllowed is true; onEnable replaces it with
	 * the "messageOnJoin1" config value.
	 */
	public static String messageOnJoin="This server is using NoGriefers dont try to grief (http://dev.bukkit.org/server-mods/nogriefers/)";
	protected NoGriefListener listener;
	    FileConfiguration config;
	public void onEnable() {
		PluginManager manager = this.getServer().getPluginManager();
		System.out.println("[NoGriefers] Enable NoGriefers!");
		
		// The listener reads the static flags each time an event fires, so the assignments below
		// still take effect even though it is registered first.
		manager.registerEvents(new NoGriefListener(), this);
		FileConfiguration config = getConfig();
		config.addDefault("enable", true);
		config.addDefault("tnt", true);
		config.addDefault("stationary_lava", true);
		config.addDefault("lava", true);
		config.addDefault("lava_bucket", true);
		config.addDefault("stationary_water", true);
		config.addDefault("water", true);
		config.addDefault("water_bucket", true);
		config.addDefault("flint_and_steel", true);
		config.addDefault("fire", true);
		config.addDefault("bedrock", true);
		config.addDefault("messageOnJoinAllowed1", true);
		config.addDefault("messageOnJoin1", "This server is using NoGriefers dont try to grief (http://dev.bukkit.org/server-mods/nogriefers/)");
		// copyDefaults(true) followed by saveConfig fills in only the keys absent from the file,
		// so values already set by an admin are kept.
		config.options().copyDefaults(true);
		saveConfig();
		if(config.getBoolean("tnt")){
			tntAllowed=true;
		}else{
			tntAllowed=false;
		}
		if(config.getBoolean("stationary_lava")){
			stationary_lavaAllowed=true;
		}else{
			stationary_lavaAllowed=false;
		}
		if(config.getBoolean("lava")){
			lavaAllowed=true;
		}else{
			lavaAllowed=false;
		}
		if(config.getBoolean("lava_bucket")){
			lava_bucketAllowed=true;
		}else{
			lava_bucketAllowed=false;
		}
		// The "stationary_water" key feeds the flag spelled statinary_waterAllowed, which is the
		// name the listener reads.
		if(config.getBoolean("stationary_water")){
			statinary_waterAllowed=true;
		}else{
			statinary_waterAllowed=false;
		}
		if(config.getBoolean("water")){
			waterAllowed=true;
		}else{
			waterAllowed=false;
		}
		if(config.getBoolean("water_bucket")){
			water_bucketAllowed=true;
		}else{
			water_bucketAllowed=false;
		}
		if(config.getBoolean("flint_and_steel")){
			flint_and_steelAllowed=true;
		}else{
			flint_and_steelAllowed=false;
		}
		if(config.getBoolean("fire")){
			fireAllowed=true;
		}else{
			fireAllowed=false;
		}
		if(config.getBoolean("bedrock")){
			bedrockAllowed=true;
		}else{
			bedrockAllowed=false;
		}
		if(config.getBoolean("messageOnJoinAllowed1")){
			messageOnJoinAllowed=true;
		}else{
			messageOnJoinAllowed=false;
		}
		messageOnJoin=config.getString("messageOnJoin1");
		// Every flag has already been loaded at this point, and there is no return in the disable
		// branch, so the metrics block below runs either way.
		if(config.getBoolean("enable")){
			System.out.println("[NoGriefers] Enabled succesfull!");
		}else{
			System.out.println("[NoGriefers] Disable check configs!");
			getPluginLoader().disablePlugin(this);
		}
		 try {
		        Metrics metrics = new Metrics(this);
		        metrics.start();
		    } catch (IOException e) {
		        System.out.println("Cant send signal to mcstats.org");
		    }
	}
	public void onDisable() {
		System.out.println("[NoGriefers] Disable NoGriefers");
	}
}
