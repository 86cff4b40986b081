/* Stand-in for the MCStats Metrics client that 001 and 003 start: its service is gone, so it sends nothing. */
package com.ixtavik.NoGriefers;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class Metrics {
	public Metrics(Plugin plugin) throws IOException {
	}

	public void start() {
	}
}
