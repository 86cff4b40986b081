/*
 * Checks through the console harness that placing FIRE with flint and steel is stopped under the
 * block's name. It also checks that NoGriefers.327, LAVA_BUCKET's id, spares only the lava bucket,
 * while the water bucket still gets al kicked.
 */
package com.ixtavik.NoGriefers;

import static org.bukkit.craftbukkit.ConsoleSession.run;
import static org.junit.Assert.assertTrue;

import org.bukkit.ChatColor;
import org.junit.Test;

public class NoGriefTest {
	@Test
	public void stopsBannedBlocksAndBucketsButSparesPermittedPlayers() throws Exception {
		String out = run(null, "join bob\nplace bob FIRE FLINT_AND_STEEL\njoin al NoGriefers.327\nbucket al LAVA_BUCKET\nbucket al WATER_BUCKET\nstop\n");
		assertTrue(out, out.startsWith("[to bob] " + ChatColor.DARK_RED + "[NoGriefers] Welcome bob, this server uses NoGriefers!\n"));
		assertTrue(out, out.contains("[Broadcast] " + ChatColor.DARK_RED + "[NoGriefers] Stopped bob from griefing with FIRE!\n"
				+ "bob was kicked: " + ChatColor.DARK_RED + "[NoGriefers] You were kicked for griefing with FIRE!\ncancelled\n"));
		assertTrue(out, out.contains("[NoGriefers] al used LAVA_BUCKET but has permission\nnot cancelled\n"));
		// Ending on al's kick means disabling at stop prints nothing.
		assertTrue(out, out.endsWith("al was kicked: " + ChatColor.DARK_RED + "[NoGriefers] You were kicked for griefing with WATER_BUCKET!\ncancelled\n"));
	}
}
