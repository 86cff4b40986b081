/*
 * Startup registers the listener, writes eleven config keys with true defaults, and copies ten of
 * them into public static flags that the listener's handlers read on every event. The remaining
 * key, enable, decides whether the plugin disables itself once the flags are loaded. Metrics is
 * then started, and any failure there is only logged.
 */
package com.ixtavik.NoGriefers;

import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NoGrief extends JavaPlugin {

	/**
	 * Each flag gates one listener check. True means the check runs and false skips it. All start
	 * true and are overwritten from the config in onEnable.
	 */
	static public boolean tntAllowed = true;
	static public boolean stationary_lavaAllowed = true;
	static public boolean lavaAllowed = true;
	static public boolean lava_bucketAllowed = true;
	static public boolean statinary_waterAllowed = true;
	static public boolean waterAllowed = true;
	static public boolean water_bucketAllowed = true;
	static public boolean flint_and_steelAllowed = true;
	static public boolean fireAllowed = true;
        static public boolean messageOnJoinAllowed = true;

	protected NoGriefListener listener;

	FileConfiguration config;

	//Text art
	@Override
	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();
		System.out.println("┏━┓╋╋╋╋╋┏┓╋╋╋╋╋┏━┳┓╋┏━━┓╋┏┓╋┏━┓╋╋╋┏━┓");
		System.out.println("┃┳╋━┳┳━┓┃┗┳┓┏━┓┃┃┃┣━┫┏━╋┳╋╋━┫━╋━┳┳┫━┫");
		System.out.println("┃┻┫┃┃┃╋┗┫╋┃┗┫┻┫┃┃┃┃╋┃┗┓┃┏┫┃┻┫┏┫┻┫┏╋━┃");
		System.out.println("┗━┻┻━┻━━┻━┻━┻━┛┗┻━┻━┻━━┻┛┗┻━┻┛┗━┻┛┗━┛");

		// The handlers read the flags only when an event fires, so registering before the flags
		// are loaded below still lets later events see the configured values.
		pm.registerEvents(new NoGriefListener(), this);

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
                config.addDefault("messageOnJoin", true);

		// copyDefaults(true) adds only the keys missing from the loaded file, and saveConfig
		// writes the result back, so existing settings are kept and absent ones appear as true.
		config.options().copyDefaults(true);
		saveConfig();

		// Each block below copies one key into its flag. The key stationary_water feeds the field
		// spelled statinary_waterAllowed.
		if (config.getBoolean("tnt")) {
			tntAllowed = true;
		} else {
			tntAllowed = false;
		}

		if (config.getBoolean("stationary_lava")) {
			stationary_lavaAllowed = true;
		} else {
			stationary_lavaAllowed = false;
		}

		if (config.getBoolean("lava")) {
			lavaAllowed = true;
		} else {
			lavaAllowed = false;
		}

		if (config.getBoolean("lava_bucket")) {
			lava_bucketAllowed = true;
		} else {
			lava_bucketAllowed = false;
		}

		if (config.getBoolean("stationary_water")) {
			statinary_waterAllowed = true;
		} else {
			statinary_waterAllowed = false;
		}

		if (config.getBoolean("water")) {
			waterAllowed = true;
		} else {
			waterAllowed = false;
		}
		if (config.getBoolean("water_bucket")) {
			water_bucketAllowed = true;
		} else {
			water_bucketAllowed = false;
		}

		if (config.getBoolean("flint_and_steel")) {
			flint_and_steelAllowed = true;
		} else {
			flint_and_steelAllowed = false;
		}

		if (config.getBoolean("fire")) {
			fireAllowed = true;
		} else {
			fireAllowed = false;
		}
                
                 if (config.getBoolean("messageOnJoin")) {
			messageOnJoinAllowed = true;
		} else {
			messageOnJoinAllowed = false;
		}

		// The disablePlugin call returns normally, so the Metrics block below runs in both
		// branches.
		if (config.getBoolean("enable")) {
			System.out.println("[NoGriefers] Enabled succesfull!");
		} else {
			System.out.println("[NoGriefers] Disable check configs!");
			this.getPluginLoader().disablePlugin(this);
		}
               
                // An IOException from creating or starting Metrics only prints a console line, and
                // startup is not aborted.
                try {
                    Metrics metrics = new Metrics(this);
                    metrics.start();
                } catch (IOException e) {
                    // Failed to submit the stats :-(
                    System.out.println("Cant send signal to mcstats.org");
                }
	}

	@Override
	public void onDisable() {
		System.out.println("┏━━┳┳━┓╋╋┏┓╋╋╋╋╋┏━┳┓╋┏━━┓╋┏┓╋┏━┓╋╋╋┏━┓");
		System.out.println("┗┓┓┣┫━╋━┓┃┗┳┓┏━┓┃┃┃┣━┫┏━╋┳╋╋━┫━╋━┳┳┫━┫");
		System.out.println("┏┻┛┃┣━┃╋┗┫╋┃┗┫┻┫┃┃┃┃╋┃┗┓┃┏┫┃┻┫┏┫┻┫┏╋━┃");
		System.out.println("┗━━┻┻━┻━━┻━┻━┻━┛┗┻━┻━┻━━┻┛┗┻━┻┛┗━┻┛┗━┛");

	}

}
