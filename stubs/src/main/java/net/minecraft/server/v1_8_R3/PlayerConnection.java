// Server stand-in: shows each packet as its player would see it.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public record PlayerConnection(Player player) {
	public void sendPacket(PacketPlayOutChat packet) {
		if (packet.type() == 2)
			Server.show(player.getName() + " sees above the hotbar: " + packet.component().text());
		else
			player.sendMessage(packet.component().text());
	}
}
