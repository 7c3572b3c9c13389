// Bukkit API stand-in: the console or a player; operators hold all permissions.
package org.bukkit.command;

public class CommandSender {
	private final String name;
	public boolean op;

	public CommandSender(String name) { this.name = name; }
	public String getName() { return name; }
	public void sendMessage(String text) { System.out.println("[" + name + "] " + text); }
	public boolean hasPermission(String permission) { return op; }
}
