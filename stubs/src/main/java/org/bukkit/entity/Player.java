// Server stand-in: shows what the player sees or hears.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.PlayerInventory;

public record Player(Server server, String getName, List<String> permissions, PlayerInventory getInventory)
		implements CommandSender, CraftPlayer {
	// Equal as players are by id.
	public boolean equals(Object other) { return other instanceof Player player && player.server == server && player.getName.equals(getName); }
	public int hashCode() { return getName.hashCode(); }
	/**
	 * Only permissions given on join count, while Bukkit also grants permission defaults such as
	 * op rights.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Location getLocation() { return new Location(); }
	public void sendMessage(String message) { Server.show(getName + " sees: " + message); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { Server.show(getName + " hears " + sound); }

	public Arrow shootArrow() {
		Server.show(getName + " shoots an arrow");
		return new Arrow(getName);
	}
}
