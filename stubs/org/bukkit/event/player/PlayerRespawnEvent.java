// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.event.Event;

public class PlayerRespawnEvent extends Event {
	private Location location;

	public PlayerRespawnEvent(Location location) { this.location = location; }
	public Location getRespawnLocation() { return location; }
	/**
	 * Accepts null; Bukkit rejects null locations.
	 */
	public void setRespawnLocation(Location location) { this.location = location; }
}
