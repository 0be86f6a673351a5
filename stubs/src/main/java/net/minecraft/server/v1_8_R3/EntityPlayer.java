// Server stand-in.
package net.minecraft.server.v1_8_R3;

/**
 * Built here from a Bukkit player, unlike the server's constructor.
 */
public class EntityPlayer {
	public final PlayerConnection playerConnection;

	public EntityPlayer(org.bukkit.entity.Player player) { playerConnection = new PlayerConnection(player); }
}
