/* Stand-in for Bukkit's Material: the materials the plug-ins use, with their Minecraft ids (256 and up are items). */
package org.bukkit;

public enum Material {
	STONE(1), BEDROCK(7), WATER(8), STATIONARY_WATER(9), LAVA(10), STATIONARY_LAVA(11), TNT(46), FIRE(51),
	FLINT_AND_STEEL(259), WATER_BUCKET(326), LAVA_BUCKET(327);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
