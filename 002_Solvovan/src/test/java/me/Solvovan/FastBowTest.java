/*
 * Checks the fast-bow plug-in: players with fastbow.use toggle it by command, then a right-click
 * in the air with a bow shoots once at once and once more each tick until the bow is released, and
 * that release's own shot is cancelled.
 */
package me.Solvovan;

import static org.junit.Assert.*;

import org.bukkit.Server;
import org.junit.*;

public class FastBowTest {
	private final String shot = "alice shoots an arrow\nalice's arrow is critical\nalice hears SHOOT_ARROW\n";
	private final Server server = new Server();

	@Before
	public void start() throws Exception {
		server.load(getClass().getClassLoader());
		server.run("join alice fastbow.use", "join bob", "join carol fastbow.use", "hold alice BOW");
	}

	@Test
	public void togglesWithThePermissionOnly() {
		// After toggling OFF, the release shoots normally and the tick fires nothing; bob and the
		// console each get their refusal line.
		assertEquals("alice sees: \u00a77FastBow has been toggled \u00a7aON!\n" + shot + "alice sees: \u00a77FastBow has been toggled "
				+ "\u00a7cOFF!\nbob sees: \u00a7cYou don't have permission to do this!\nOnly players can use this command!\nalice shoots an arrow\n",
				server.run("cmd alice fastbow", "click alice RIGHT_CLICK_AIR", "cmd alice fastbow", "cmd bob fastbow", "cmd console fastbow",
						"release alice", "tick"));
	}

	@Test
	public void firesEachTickUntilTheBowIsLetGo() {
		server.run("cmd alice fastbow");
		assertEquals(shot + shot + shot + "alice's shot is cancelled\n", server.run("click alice RIGHT_CLICK_AIR", "tick 2", "release alice", "tick"));
		server.run("click alice RIGHT_CLICK_BLOCK", "hold alice AIR");
		// Output from the line above is not checked; here, holding air, left-clicking, or a player
		// who never toggled each leaves every shot ordinary.
		assertEquals("carol shoots an arrow\nzombie shoots an arrow\n", server.run("click alice RIGHT_CLICK_AIR", "tick",
				"hold alice BOW", "click alice LEFT_CLICK_AIR", "tick", "release carol", "release zombie"));
	}

	@Test
	public void forgetsAPlayerWhoQuits() {
		server.run("cmd alice fastbow", "click alice RIGHT_CLICK_AIR", "quit alice", "join alice fastbow.use", "hold alice BOW");
		assertEquals("", server.run("tick", "click alice RIGHT_CLICK_AIR", "tick"));
	}
}
