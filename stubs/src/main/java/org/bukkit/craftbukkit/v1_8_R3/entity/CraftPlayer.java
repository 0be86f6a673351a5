// Server stand-in: here every Player is the server's own.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

public interface CraftPlayer {
	default EntityPlayer getHandle() { return new EntityPlayer((Player) this); }
}
