// Server stand-in.
package org.bukkit.event.entity;

/**
 * Lacks Bukkit's bow, projectile and force getters.
 */
public class EntityShootBowEvent {
	private final Object entity;
	private boolean cancelled;

	public EntityShootBowEvent(Object entity) { this.entity = entity; }

	public Object getEntity() { return entity; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
