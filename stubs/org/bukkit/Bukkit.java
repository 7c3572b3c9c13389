// Bukkit API stand-in: static access to the stand-in server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static Server server;
	public static CommandSender getConsoleSender() { return server.console; }
	public static PluginManager getPluginManager() { return server.pluginManager; }
	/**
	 * Exact names only; Bukkit also matches case-insensitive name prefixes.
	 */
	public static Player getPlayer(String name) { return server.online.get(name); }
	public static World getWorld(String name) { return server.world.getName().equals(name) ? server.world : null; }
}
