/* Stand-in for Bukkit's JavaPlugin: its data folder is plugins/<name of its plugin.yml> under the working directory. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;

public abstract class JavaPlugin implements Plugin {
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginLoader getPluginLoader() {
		return getServer().getPluginLoader();
	}

	public File getDataFolder() {
		try {
			return new File("plugins", PluginLoader.describe(getClass().getClassLoader()).getString("name"));
		} catch (IOException | InvalidConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// No defaults from the jar's config.yml are attached here, unlike Bukkit's
			// reloadConfig.
			config = new YamlConfiguration();
			try {
				config.load(configFile());
			} catch (FileNotFoundException e) {
				// a new plug-in: nothing saved yet
			} catch (IOException | InvalidConfigurationException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveDefaultConfig() {
		File file = configFile();
		if (file.exists()) {
			return;
		}
		file.getParentFile().mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private File configFile() {
		return new File(getDataFolder(), "config.yml");
	}
}
