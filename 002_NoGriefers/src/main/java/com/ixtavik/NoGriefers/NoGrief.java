/*
 * Bukkit plugin entry point: on enable it writes the config file, prints a text banner to standard
 * output, then registers a NoGriefListener for server events; on disable it prints a second
 * banner.
 */
package com.ixtavik.NoGriefers;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NoGrief extends JavaPlugin
{
	
    @Override
    public void onEnable() {


        // Runs first, so the config file is saved before any listener is registered.
        loadConfig();
        
        //Listeners
        final PluginManager pm = this.getServer().getPluginManager();
        
     
        
        System.out.println("┏━┓╋╋╋╋╋┏┓╋╋╋╋╋┏━┳┓╋┏━━┓╋┏┓╋┏━┓╋╋╋┏━┓");
        System.out.println("┃┳╋━┳┳━┓┃┗┳┓┏━┓┃┃┃┣━┫┏━╋┳╋╋━┫━╋━┳┳┫━┫");
        System.out.println("┃┻┫┃┃┃╋┗┫╋┃┗┫┻┫┃┃┃┃╋┃┗┓┃┏┫┃┻┫┏┫┻┫┏╋━┃");
        System.out.println("┗━┻┻━┻━━┻━┻━┻━┛┗┻━┻━┻━━┻┛┗┻━┻┛┗━┻┛┗━┛");

        // The plugin is passed as owner, so Bukkit ties these handlers to this plugin.
        pm.registerEvents(new NoGriefListener(), this);
    }
	
    
    public void loadConfig()
    {
    	// Set up config.yml
        FileConfiguration cfg = getConfig();
        // Makes default values part of the saved config, with the header kept too.
        cfg.options().copyDefaults(true);

        cfg.options().copyHeader(true);
        // Writes the merged configuration to the plugin's config file.
        saveConfig();
    }
    
    public void onDisable()
    {
    	System.out.println("┏━━┳┳━┓╋╋┏┓╋╋╋╋╋┏━┳┓╋┏━━┓╋┏┓╋┏━┓╋╋╋┏━┓");
    	System.out.println("┗┓┓┣┫━╋━┓┃┗┳┓┏━┓┃┃┃┣━┫┏━╋┳╋╋━┫━╋━┳┳┫━┫");
    	System.out.println("┏┻┛┃┣━┃╋┗┫╋┃┗┫┻┫┃┃┃┃╋┃┗┓┃┏┫┃┻┫┏┫┻┫┏╋━┃");
    	System.out.println("┗━━┻┻━┻━━┻━┻━┻━┛┗┻━┻━┻━━┻┛┗┻━┻┛┗━┻┛┗━┛");
    }
    
}
