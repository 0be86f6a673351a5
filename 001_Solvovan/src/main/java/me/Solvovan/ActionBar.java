/*
 * Wraps plain text in a JSON chat component, escaping backslashes and quotes, and stores it in a
 * type-2 chat packet when the object is built. That packet is then written straight to a player's
 * connection, and the static helper does both steps in one call.
 */
package me.Solvovan;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBar {

	private PacketPlayOutChat packet;

	public ActionBar(String text) {
		// Chat packet type 2 is shown above the hotbar
		this.packet = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"), (byte) 2);
	}
	
	/**
	 * Casting to CraftPlayer ties this method to the CraftBukkit v1_8_R3 player class.
	 */
	public void sendToPlayer(Player p) {
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
	}

	public static void sendActionBar(String message, Player player) {
		new ActionBar(message).sendToPlayer(player);
	}
}
