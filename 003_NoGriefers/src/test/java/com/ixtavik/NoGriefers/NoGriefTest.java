/*
 * Plays join, place and bucket scripts through the console harness and checks the default
 * greeting, the broadcast and kick for a banned block, and the per-item permission that spares a
 * player. The broadcast names the material in lower case, while the kick message keeps its
 * upper-case name.
 */
package com.ixtavik.NoGriefers;

import static org.bukkit.craftbukkit.ConsoleSession.run;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.ChatColor;
import org.junit.Test;

public class NoGriefTest {
	@Test
	public void greetsAndStopsGriefersButSparesPermittedPlayers() throws Exception {
		String out = run(null, "join bob\nplace bob STATIONARY_LAVA\njoin al NoGriefers.water_bucket\nbucket al WATER_BUCKET\nstop\n");
		assertTrue(out, out.contains("[to bob] " + ChatColor.DARK_BLUE + "This server is using NoGriefers dont try to grief"));
		assertTrue(out, out.contains("[Broadcast] " + ChatColor.DARK_RED + "[NoGriefers]Stoped bob from grief with stationary_lava ! \n"
				+ "bob was kicked: Got kicked by NoGrief for place STATIONARY_LAVA !\ncancelled\n"));
		assertTrue(out, out.contains("[NoGriefers]al place water_bucket but got permissions\nnot cancelled\n"));
	}

	@Test
	public void flintAndSteelInHandIsStopped() throws Exception {
		// With fire off, flint and steel in hand still triggers the broadcast and the kick.
		String out = run("fire: false\n", "join bob\nplace bob FIRE FLINT_AND_STEEL\n");
		assertTrue(out, out.contains("[Broadcast] " + ChatColor.DARK_RED + "[NoGriefers]Stoped bob from grief with flint_and_steel ! \n"
				+ "bob was kicked: Got kicked by NoGrief for place FLINT_AND_STEEL !\ncancelled\n"));
	}

	@Test
	public void falseFlagsLetTheBlockThroughAndSilenceTheGreeting() throws Exception {
		// With both flags off, bob gets no greeting and placing TNT kicks nobody.
		String out = run("tnt: false\nmessageOnJoin: false\n", "join bob\nplace bob TNT\n");
		assertFalse(out, out.contains("[to bob]"));
		assertFalse(out, out.contains("kicked"));
	}
}
