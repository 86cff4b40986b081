/* Stand-in for Bukkit's FileConfigurationOptions: whether the defaults are written when the configuration is saved. */
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	boolean copyDefaults;

	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	/** Nothing to copy: no header is read or written here. */
	public FileConfigurationOptions copyHeader(boolean value) {
		return this;
	}
}
