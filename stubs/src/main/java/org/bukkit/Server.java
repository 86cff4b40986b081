/* Stand-in for a CraftBukkit server: broadcasts go to the console. */
package org.bukkit;

import org.bukkit.plugin.PluginLoader;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final PluginLoader pluginLoader = new PluginLoader();
	private final PluginManager pluginManager = new PluginManager(pluginLoader);

	/**
	 * Bukkit returns the recipient count; this returns nothing.
	 */
	public void broadcastMessage(String message) {
		System.out.println("[Broadcast] " + message);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginLoader getPluginLoader() {
		return pluginLoader;
	}
}
