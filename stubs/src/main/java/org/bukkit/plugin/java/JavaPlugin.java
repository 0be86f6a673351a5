// Server stand-in: loads a plug-in as its plugin.yml says.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private Map<?, ?> description;
	private ClassLoader loader;
	private File file;
	private FileConfiguration config;

	public static JavaPlugin load(ClassLoader loader) throws Exception {
		Map<?, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.description = description;
		plugin.loader = loader;
		plugin.file = new File("plugins/" + description.get("name") + "/config.yml");
		return plugin;
	}

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Map<?, ?> getDescription() { return description; }
	/**
	 * Shared logger, without the plug-in name prefix that Bukkit's plug-in logger adds.
	 */
	public Logger getLogger() { return Server.LOGGER; }
	public Server getServer() { return Bukkit.getServer(); }

	public void saveDefaultConfig() {
		if (!file.exists())
			try (InputStream in = loader.getResourceAsStream("config.yml")) {
				file.getParentFile().mkdirs();
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	// Both plug-ins save the default config first.
	public FileConfiguration getConfig() {
		// A missing config.yml throws here, where Bukkit would fall back to the jar's defaults.
		if (config == null)
			try (InputStream defaults = loader.getResourceAsStream("config.yml"); InputStream in = new FileInputStream(file)) {
				config = new FileConfiguration(new HashMap<>(new Yaml().<Map<?, ?>>load(defaults)));
				config.values().putAll(new Yaml().load(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		return config;
	}
}
