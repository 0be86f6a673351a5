// Server stand-in.
package org.bukkit.entity;

import org.bukkit.Server;

public record Arrow(String shooter) {
	/**
	 * Prints instead of setting a flag; false does nothing.
	 */
	public void setCritical(boolean critical) {
		if (critical)
			Server.show(shooter + "'s arrow is critical");
	}
}
