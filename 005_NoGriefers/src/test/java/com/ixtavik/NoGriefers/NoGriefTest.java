/*
 * Checks that a NoGriefers.<material> permission spares only that material: bob's TNT placement
 * passes, but the same player is kicked for a lava bucket.
 */
package com.ixtavik.NoGriefers;

import static org.bukkit.craftbukkit.ConsoleSession.run;
import static org.junit.Assert.assertTrue;

import org.bukkit.ChatColor;
import org.junit.Test;

public class NoGriefTest {
	@Test
	public void stopsGriefersButSparesPermittedPlayers() throws Exception {
		String out = run(null, "join bob NoGriefers.tnt\nplace bob TNT\nbucket bob LAVA_BUCKET\nstop\n");
		assertTrue(out, out.contains("[NoGriefers]bob place tnt but got permissions\nnot cancelled\n"));
		assertTrue(out, out.contains("[Broadcast] " + ChatColor.DARK_RED + "[NoGriefers]Stoped bob from grief with lava_bucket ! \n"
				+ "bob was kicked: Got kicked by NoGrief for place LAVA_BUCKET !\ncancelled\n"));
	}

	@Test
	public void flintAndSteelInHandIsStoppedWithoutItsOwnPermission() throws Exception {
		// Holding NoGriefers.fire does not spare bob, because the flint and steel in hand still
		// triggers the broadcast and the kick.
		String out = run(null, "join bob NoGriefers.fire\nplace bob FIRE FLINT_AND_STEEL\n");
		assertTrue(out, out.contains("[Broadcast] " + ChatColor.DARK_RED + "[NoGriefers]Stoped bob from grief with flint_and_steel ! \n"
				+ "bob was kicked: Got kicked by NoGrief for place FLINT_AND_STEEL !\ncancelled\n"));
	}
}
