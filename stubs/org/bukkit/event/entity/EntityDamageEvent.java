// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	/**
	 * Sixteen causes only; Bukkit also has CONTACT, STARVATION.
	 */
	public enum DamageCause { FIRE, FIRE_TICK, VOID, LAVA, SUFFOCATION, LIGHTNING, FALLING_BLOCK, MAGIC, POISON, PROJECTILE, BLOCK_EXPLOSION, WITHER, ENTITY_ATTACK, ENTITY_EXPLOSION, FALL, DROWNING }

	private final DamageCause cause;

	public EntityDamageEvent(DamageCause cause) { this.cause = cause; }
	public DamageCause getCause() { return cause; }
}
