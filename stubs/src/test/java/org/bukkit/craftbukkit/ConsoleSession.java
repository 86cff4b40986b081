/* Test helper for the parts: runs the stand-in server's console on a part's classes, as the README start command does. */
package org.bukkit.craftbukkit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ConsoleSession {
	public static final File CONFIG = new File("plugins/NoGriefers/config.yml");

	/** Starts the part with this config.yml (none when null), types the commands, and returns all that was printed. */
	public static String run(String config, String commands) throws Exception {
		return run(config, new ByteArrayInputStream(commands.getBytes(StandardCharsets.UTF_8)));
	}

	public static String run(String config, InputStream commands) throws Exception {
		Files.deleteIfExists(CONFIG.toPath());
		if (config != null) {
			CONFIG.getParentFile().mkdirs();
			Files.writeString(CONFIG.toPath(), config);
		}
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(commands);
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			Console.main(new String[] { "target/classes" });
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}
}
