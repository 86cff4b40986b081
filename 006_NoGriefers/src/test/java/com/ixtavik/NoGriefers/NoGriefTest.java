/*
 * Checks that the plug-in reads config.yml again for each event. A stream in the middle of the
 * command input rewrites the file, so the events before it and the events after it see different
 * settings.
 */
package com.ixtavik.NoGriefers;

import static org.bukkit.craftbukkit.ConsoleSession.CONFIG;
import static org.bukkit.craftbukkit.ConsoleSession.run;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;
import org.junit.Test;

public class NoGriefTest {
	private static final String CONFIG_TEXT = "bannedBlocks: [46]\npluginPrefix: P\nmessageIfPlayerHasPermission: <Name> may use <Block>\n"
			+ "broadMessage: <Name> banned <Block>\nkickMessage: kicked\nmessageOnJoin: true\ncustomMessageOnJoin: <Prefix> hi <Name>\n";

	@Test
	public void readsTheConfigAgainAtEachEvent() throws Exception {
		// read rewrites the config with no banned blocks and the greeting off, then returns -1 at
		// once, so SequenceInputStream moves on to the last stream. It is reached only after the
		// first stream is used up.
		InputStream edit = new InputStream() {
			@Override
			public int read() throws IOException {
				Files.writeString(CONFIG.toPath(), CONFIG_TEXT.replace("[46]", "[]").replace("messageOnJoin: true", "messageOnJoin: false"));
				return -1;
			}
		};
		String out = run(CONFIG_TEXT, new SequenceInputStream(Collections.enumeration(List.of(
				new ByteArrayInputStream("join bob\ninteract bob TNT\njoin al NoGriefers.46\ninteract al TNT\n".getBytes()), edit,
				new ByteArrayInputStream("join cy\ninteract cy TNT\n".getBytes())))));
		assertTrue(out, out.startsWith("[to bob] " + ChatColor.DARK_RED + "[P] hi bob\nnot cancelled\n[Broadcast] " + ChatColor.DARK_RED
				+ "bob banned TNT\nbob was kicked: " + ChatColor.DARK_RED + "kicked\ncancelled\n"));
		// The last three results are al's interact, cy's join with no greeting, and cy's TNT,
		// which is now allowed.
		assertTrue(out, out.endsWith("al may use TNT\nnot cancelled\nnot cancelled\nnot cancelled\n"));
	}
}
