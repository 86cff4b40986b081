/* Stand-in for Bukkit's ChatColor: the colours the plug-ins use, printed as Minecraft's colour codes. */
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
