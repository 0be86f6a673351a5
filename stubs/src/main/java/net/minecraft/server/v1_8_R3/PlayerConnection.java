// Server stand-in: shows each packet as its player would see it.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public record PlayerConnection(Player player) {
	public void sendPacket(PacketPlayOutChat packet) {
		Server.show(player.getName() + (packet.type() == 2 ? " sees above the hotbar: " : " sees: ") + packet.component().text());
	}
}
