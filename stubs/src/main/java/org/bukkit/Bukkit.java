/* Stand-in for Bukkit's Bukkit class: holds the one server of this JVM. */
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Bukkit refuses to replace a server once it is set; this stub overwrites it.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}
}
