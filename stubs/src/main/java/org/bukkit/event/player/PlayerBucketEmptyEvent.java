/* Stand-in for Bukkit's PlayerBucketEmptyEvent: a player empties a bucket. */
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerBucketEmptyEvent extends Event {
	private final Material bucket;

	public PlayerBucketEmptyEvent(Player player, Material bucket) {
		super(player);
		this.bucket = bucket;
	}

	public Material getBucket() {
		return bucket;
	}
}
