/* Stand-in for Bukkit's Plugin: what the server starts and stops. */
package org.bukkit.plugin;

public interface Plugin {
	void onEnable();

	void onDisable();
}
