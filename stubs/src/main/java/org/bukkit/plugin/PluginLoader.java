/* Stand-in for Bukkit's plug-in loader: loads a plug-in jar through its plugin.yml, and enables and disables it. */
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class PluginLoader {
	private final Set<Plugin> enabled = new HashSet<>();

	public Plugin loadPlugin(File jar) throws Exception {
		ClassLoader classes = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		String main = describe(classes).getString("main");
		return (Plugin) classes.loadClass(main).getDeclaredConstructor().newInstance();
	}

	/** The plugin.yml that the given class loader holds. */
	public static YamlConfiguration describe(ClassLoader classes) throws IOException, InvalidConfigurationException {
		YamlConfiguration description = new YamlConfiguration();
		try (InputStream in = classes.getResourceAsStream("plugin.yml")) {
			if (in == null) {
				throw new IOException("No plugin.yml");
			}
			description.loadFromString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		return description;
	}

	public void enablePlugin(Plugin plugin) {
		enabled.add(plugin);
		// Runs onEnable even when already enabled, unlike Bukkit, which skips enabled plug-ins and
		// fires PluginEnableEvent.
		plugin.onEnable();
	}

	public void disablePlugin(Plugin plugin) {
		if (enabled.remove(plugin)) {
			plugin.onDisable();
		}
	}

	public boolean isEnabled(Plugin plugin) {
		return enabled.contains(plugin);
	}
}
