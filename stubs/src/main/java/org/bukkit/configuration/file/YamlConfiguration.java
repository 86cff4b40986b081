/* Stand-in for Bukkit's YamlConfiguration: FileConfiguration here always reads and writes YAML. */
package org.bukkit.configuration.file;

public class YamlConfiguration extends FileConfiguration {
}
