/*
 * Runs the move-check plug-in on a fresh Server for each call of run, with alice lacking and bob
 * holding disablemovecheck.bypass, and checks which teleports it cancels.
 */
package me.solvovan;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class DisableMoveCheckTest {
	private String run(String... lines) throws Exception {
		Server server = new Server();
		server.load(getClass().getClassLoader());
		server.run("join alice", "join bob disablemovecheck.bypass");
		return server.run(lines);
	}

	@Test
	public void cancelsTeleportsOfUnknownCause() throws Exception {
		Path config = Paths.get("plugins/DisableMoveCheck/config.yml");
		Files.deleteIfExists(config);
		assertEquals("alice's teleport is cancelled\nalice is teleported\nbob is teleported\n",
				run("teleport alice UNKNOWN", "teleport alice COMMAND", "teleport bob UNKNOWN"));
		assertEquals("disableRubberbanding: true\n", Files.readString(config));
		// Each run loads a new Server, which reads this file, so the same teleport now passes.
		Files.writeString(config, "disableRubberbanding: false");
		assertEquals("alice is teleported\n", run("teleport alice UNKNOWN"));
	}
}
