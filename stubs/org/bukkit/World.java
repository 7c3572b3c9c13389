// Bukkit API stand-in: the server's one world.
package org.bukkit;

public class World {
	public String getName() { return "world"; }
}
