// Server stand-in: runs the plug-ins for console lines.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * One class plays both Server and PluginManager here, where Bukkit has them as separate
 * interfaces.
 */
public class Server extends PluginManager {
	final Map<String, Player> players = new LinkedHashMap<>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final StringBuilder shown = new StringBuilder();

	public Server() { Bukkit.server = this; }

	public static void main(String[] jars) throws Exception {
		Server server = new Server();
		for (String jar : jars)
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }));
		Scanner in = new Scanner(System.in);
		System.out.print(server.run());
		for (String line = ""; !line.equals("stop");)
			System.out.print(server.run(line = in.hasNextLine() ? in.nextLine().trim() : "stop"));
	}

	public static void show(String line) { Bukkit.server.shown.append(line).append('\n'); }

	public static final Logger LOGGER = new Logger(null, null) {
		public void info(String message) { show(message); }
	};

	public BukkitScheduler getScheduler() { return scheduler; }

	public void load(ClassLoader loader) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(loader);
		plugins.add(plugin);
		plugin.onEnable();
	}

	public String run(String... lines) {
		for (String line : lines) {
			String[] words = line.split(" +");
			Player player = players.get(words[words.length > 1 ? 1 : 0]);
			switch (words[0]) {
			case "join" -> players.put(words[1], new Player(this, words[1], List.of(words).subList(2, words.length), new PlayerInventory()));
			case "hold" -> player.getInventory().setItemInHand(new ItemStack(Material.valueOf(words[2])));
			case "cmd" -> {
				for (JavaPlugin plugin : plugins)
					if (plugin.getDescription().get("commands") instanceof Map<?, ?> commands && commands.containsKey(words[2]))
						plugin.onCommand(words[1].equals("console") ? LOGGER::info : player, new Command(words[2]), words[2],
								Arrays.copyOfRange(words, 3, words.length));
			}
			case "hit" -> callEvent(new EntityDamageByEntityEvent(entity(words[1]), entity(words[2])));
			case "click" -> callEvent(new PlayerInteractEvent(player, Action.valueOf(words[2])));
			case "release" -> show(words[1] + (callEvent(new EntityShootBowEvent(entity(words[1]))).isCancelled()
					? "'s shot is cancelled" : " shoots an arrow"));
			case "teleport" -> show(words[1] + (callEvent(new PlayerTeleportEvent(player,
					PlayerTeleportEvent.TeleportCause.valueOf(words[2]))).isCancelled() ? "'s teleport is cancelled" : " is teleported"));
			case "tick" -> scheduler.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			case "quit" -> callEvent(new PlayerQuitEvent(players.remove(words[1])));
			case "stop" -> plugins.forEach(JavaPlugin::onDisable);
			default -> show("Unknown line: " + line);
			}
		}
		String text = shown.toString();
		shown.setLength(0);
		return text;
	}

	/**
	 * Names that are not online players become a plain Object, where Bukkit would hand events an
	 * Entity.
	 */
	private Object entity(String name) { return players.containsKey(name) ? players.get(name) : new Object(); }
}
