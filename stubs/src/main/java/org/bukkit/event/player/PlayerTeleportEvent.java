// Server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerTeleportEvent {
	/**
	 * Bukkit lists more causes; only these two exist here.
	 */
	public enum TeleportCause { UNKNOWN, COMMAND }

	private final Player player;
	private final TeleportCause cause;
	private boolean cancelled;

	public PlayerTeleportEvent(Player player, TeleportCause cause) {
		this.player = player;
		this.cause = cause;
	}

	public Player getPlayer() { return player; }
	public TeleportCause getCause() { return cause; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
