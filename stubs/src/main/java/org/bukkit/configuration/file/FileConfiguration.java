// Server stand-in: a config.yml over the defaults in the jar.
package org.bukkit.configuration.file;

import java.util.*;

public record FileConfiguration(Map<Object, Object> values) {
	public FileConfiguration options() { return this; }
	// Only a save, which no plug-in calls, copies the defaults.
	public FileConfiguration copyDefaults(boolean copy) { return this; }
	public boolean getBoolean(String path) { return values.get(path) instanceof Boolean value && value; }
	public int getInt(String path) { return values.get(path) instanceof Number value ? value.intValue() : 0; }
	public String getString(String path) { return Objects.toString(values.get(path), null); }
}
