// Server stand-in.
package org.bukkit.event.entity;

/**
 * No damage amounts or cancelling, unlike Bukkit's event.
 */
public record EntityDamageByEntityEvent(Object getDamager, Object getEntity) {}
