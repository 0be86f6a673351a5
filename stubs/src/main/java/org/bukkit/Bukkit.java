// Server stand-in.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static PluginManager getPluginManager() { return server; }
	/**
	 * Fixed here; Bukkit reports the running server's version.
	 */
	public static String getVersion() { return "(MC: 1.8.8)"; }
	public static Logger getLogger() { return Server.LOGGER; }
	public static Collection<org.bukkit.entity.Player> getOnlinePlayers() { return server.players.values(); }
}
