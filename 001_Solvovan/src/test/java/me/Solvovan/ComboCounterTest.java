/*
 * Drives the combo plug-in through a fresh Server per test, passing console lines to run and
 * comparing what it shows; start resets plugins/ComboCounter/config.yml before each load, so
 * settings never carry over between tests.
 */
package me.Solvovan;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class ComboCounterTest {
	private final Path config = Paths.get("plugins/ComboCounter/config.yml");
	private final String hit = "hit alice bob", four = "alice sees: \u00a764 hit combo!\n";
	private final Server server = new Server();

	/**
	 * Load output such as the enable message stays buffered until this first run call, so it comes
	 * back together with the joins.
	 */
	private String start(String settings) throws Exception {
		Files.deleteIfExists(config);
		if (settings != null)
			Files.writeString(Files.createDirectories(config.getParent()).resolve("config.yml"), settings);
		server.load(getClass().getClassLoader());
		return server.run("join alice", "join bob");
	}

	@Test
	public void enablesWithItsDefaultConfig() throws Exception {
		assertEquals("ComboCounter has been enabled!\nComboCounter has been disabled!\n", start(null) + server.run("stop"));
		assertTrue(Files.readString(config).contains("actionBar: true"));
	}

	@Test
	public void sendsComboMessagesInChat() throws Exception {
		start("actionBar: false");
		assertEquals(four + "alice sees: \u00a766 hit combo!\n", server.run(hit, hit, hit, hit, hit, hit));
	}

	@Test
	public void keepsItsConfigAndRestartsCountsAfterAGapOrAHitButNotForMobs() throws Exception {
		start("actionBar: false\nkillComboTimeAmount: 10");
		// Mob hits neither count nor reset, so the next hit is alice's fourth; bob hitting alice
		// then resets her, and her last three hits stay silent.
		assertEquals(four, server.run(hit, hit, hit, "hit zombie alice", "hit alice zombie", hit, "hit bob alice", hit, hit, hit));
		// The pause outlasts the killComboTimeAmount window, so the three hits after it count from
		// zero again.
		Thread.sleep(600);
		assertEquals("", server.run(hit, hit, hit));
	}

	@Test
	public void sendsComboMessagesAboveTheHotbar() throws Exception {
		start(null);
		assertEquals("alice sees above the hotbar: \u00a764 hit combo!\n", server.run(hit, hit, hit, hit));
	}

	@Test
	public void forgetsAPlayerWhoQuits() throws Exception {
		start("actionBar: false");
		assertEquals("", server.run(hit, hit, hit, "quit alice", "join alice", hit, hit, hit));
	}
}
