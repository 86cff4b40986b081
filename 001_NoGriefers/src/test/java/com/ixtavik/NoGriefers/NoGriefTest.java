/*
 * Runs the plug-in in the console harness with a config text, or null for none, and a player
 * script, then matches the printed lines. Each event's output ends with cancelled or not
 * cancelled. The plug-in is disabled once input ends, even without stop, so its disable text can
 * close the output.
 */
package com.ixtavik.NoGriefers;

import static org.bukkit.craftbukkit.ConsoleSession.CONFIG;
import static org.bukkit.craftbukkit.ConsoleSession.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.bukkit.ChatColor;
import org.junit.Test;

public class NoGriefTest {
	@Test
	public void stopsGriefersAndSparesPermittedPlayers() throws Exception {
		// al holds only NoGriefers.lava_bucket, so the lava bucket passes while the water bucket
		// still gets him kicked.
		String out = run(null, "join bob\nplace bob TNT\njoin al NoGriefers.lava_bucket\nbucket al LAVA_BUCKET\nbucket al WATER_BUCKET\nstop\n");
		assertTrue(out, out.contains("[Broadcast] " + ChatColor.DARK_RED + "[NoGriefers]Stoped bob from grief with tnt ! \n"
				+ "bob was kicked: Got kicked by NoGrief for place TNT !\ncancelled\n"));
		assertTrue(out, out.contains("[NoGriefers]al place lava_bucket but got permissions\nnot cancelled\n"));
		assertTrue(out, out.contains("al was kicked: Got kicked by NoGrief for place WATER_BUCKET !\ncancelled\n"));
		// run deleted the config and none was given, so the tnt: true line shows the plug-in wrote
		// its defaults to disk.
		assertTrue(Files.readString(CONFIG.toPath()).contains("tnt: true"));
	}

	@Test
	public void greetsWithTheConfiguredMessage() throws Exception {
		assertTrue(run("messageOnJoin1: Hello griefers\n", "join bob\n").contains("[to bob] " + ChatColor.DARK_BLUE + "Hello griefers\n"));
		assertFalse(run("messageOnJoinAllowed1: false\n", "join bob\n").contains("[to bob]"));
	}

	@Test
	public void flintAndSteelInHandIsStopped() throws Exception {
		String out = run("fire: false\n", "join bob\nplace bob FIRE FLINT_AND_STEEL\n");
		// The block is FIRE and fire is off, yet the kick names the flint and steel in hand.
		assertTrue(out, out.contains("bob was kicked: Got kicked by NoGrief for place FLINT_AND_STEEL !\ncancelled\n"));
	}

	@Test
	public void falseFlagLetsTheBlockThrough() throws Exception {
		String out = run("tnt: false\n", "join bob\nplace bob TNT\n");
		assertTrue(out, out.endsWith("not cancelled\nnot cancelled\n[NoGriefers] Disable NoGriefers\n"));
	}

	@Test
	public void enableFalseDisablesThePlugin() throws Exception {
		String out = run("enable: false\n", "join bob\nplace bob TNT\nstop\n");
		assertTrue(out, out.contains("[NoGriefers] Disable check configs!\n[NoGriefers] Disable NoGriefers\n"));
		assertFalse(out, out.contains("kicked"));
		// Equal first and last positions mean the text is printed exactly once across enabling and
		// the disable after stop.
		assertEquals(out, out.indexOf("Disable NoGriefers"), out.lastIndexOf("Disable NoGriefers"));
	}
}
