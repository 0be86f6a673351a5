// Server stand-in.
package org.bukkit;

public enum ChatColor {
	GRAY, GREEN, RED;

	public String toString() { return "\u00a7" + "7ac".charAt(ordinal()); }

	public static String translateAlternateColorCodes(char alternate, String text) {
		// The code letter keeps its case; Bukkit also lowercases it.
		return text.replaceAll("\\Q" + alternate + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
