/*
 * Checks that the plug-in kicks players for a banned block or bucket, even one holding
 * NoGriefers.tnt, and that it creates config.yml when none is given.
 */
package com.ixtavik.NoGriefers;

import static org.bukkit.craftbukkit.ConsoleSession.CONFIG;
import static org.bukkit.craftbukkit.ConsoleSession.run;
import static org.junit.Assert.assertTrue;

import org.bukkit.ChatColor;
import org.junit.Test;

public class NoGriefTest {
	@Test
	public void stopsEveryoneEvenWithPermission() throws Exception {
		String out = run(null, "join bob NoGriefers.tnt\nplace bob TNT\njoin al\nbucket al LAVA_BUCKET\nstop\n");
		assertTrue(out, out.startsWith("┏━┓╋╋╋╋╋┏┓"));
		assertTrue(out, out.contains("[Broadcast] " + ChatColor.DARK_RED + "[NoGriefers]Stoped bob from grief with tnt ! \n"
				+ "bob was kicked: Got kicked by NoGrief for place TNT !\ncancelled\n"));
		// The second character run follows the last kick directly, so it is printed when stop
		// disables the plug-in.
		assertTrue(out, out.contains("al was kicked: Got kicked by NoGrief for place LAVA !\ncancelled\n┏━━┳┳━┓"));
		assertTrue(CONFIG.exists());
	}
}
