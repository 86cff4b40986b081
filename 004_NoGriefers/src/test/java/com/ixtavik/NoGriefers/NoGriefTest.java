/*
 * Checks the plug-in's interact handling through the console harness: a banned item in hand is
 * broadcast, kicked and cancelled, and the texts come from the config with <Prefix>, <Name> and
 * <Block> filled in.
 */
package com.ixtavik.NoGriefers;

import static org.bukkit.craftbukkit.ConsoleSession.run;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.ChatColor;
import org.junit.Test;

public class NoGriefTest {
	@Test
	public void stopsBannedItemsButSparesPermittedPlayersAndEmptyHands() throws Exception {
		// al's permission uses the numeric id 326, WATER_BUCKET's id, and bob's empty-hand
		// interact, a null item, must print nothing before its not cancelled.
		String out = run(null, "join bob\ninteract bob\ninteract bob TNT\njoin al NoGriefers.326\ninteract al WATER_BUCKET\nstop\n");
		assertTrue(out, out.startsWith("[to bob] " + ChatColor.DARK_RED + "[NoGriefers] Welcome bob, this server uses NoGriefers!\nnot cancelled\nnot cancelled\n"));
		assertTrue(out, out.contains("[Broadcast] " + ChatColor.DARK_RED + "[NoGriefers] Stopped bob from griefing with TNT!\n"
				+ "bob was kicked: " + ChatColor.DARK_RED + "[NoGriefers] You were kicked for griefing with TNT!\ncancelled\n"));
		assertTrue(out, out.endsWith("[NoGriefers] al used WATER_BUCKET but has permission\nnot cancelled\n"));
	}

	@Test
	public void usesTheConfiguredTexts() throws Exception {
		String out = run("bannedBlocks: [46]\npluginPrefix: P\nmessageIfPlayerHasPermission: x\nbroadMessage: <Prefix> <Name> banned <Block>\n"
				+ "kickMessage: <Name> kicked for <Block>\nmessageOnJoin: false\ncustomMessageOnJoin: hi\n", "join bob\ninteract bob TNT\n");
		assertFalse(out, out.contains("[to bob]"));
		// The prefix P appears as [P], and with messageOnJoin false the custom greeting is never
		// sent.
		assertTrue(out, out.contains("[Broadcast] " + ChatColor.DARK_RED + "[P] bob banned TNT\nbob was kicked: " + ChatColor.DARK_RED + "bob kicked for TNT\ncancelled\n"));
	}
}
