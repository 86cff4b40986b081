/* Stand-in for Bukkit's Player: a name, the permissions it was given, and what it is sent, printed on the console. */
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Player {
	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private boolean online = true;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		for (String permission : permissions) {
			this.permissions.add(permission.toLowerCase());
		}
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission.toLowerCase());
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	public void kickPlayer(String message) {
		online = false;
		System.out.println(name + " was kicked: " + message);
	}

	public boolean isOnline() {
		return online;
	}
}
