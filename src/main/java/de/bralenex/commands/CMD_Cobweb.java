/*
 * Handles the /cobweb command for players. With the single argument setspawn and the CobWeb.Admin
 * permission, it writes the player's position into spawn.yml. With a whole number, it moves the
 * player to that height and replaces their inventory with cobwebs. The event listener rereads this
 * file on join and respawn, so a saved spawn is used there without a restart.
 */
package de.bralenex.commands;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CMD_Cobweb implements CommandExecutor {

	/**
	 * Loaded once when the executor is built; saving writes this in-memory copy back and replaces
	 * the whole file.
	 */
	File file = new File("plugins//CobWeb//spawn.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		if (cmd.getName().equalsIgnoreCase("cobweb")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§8[§9CobWeb§8] §9Error 404: You must be an user to perform this command!");
			} else {
				Player p = (Player) sender;
				if (args.length == 0) {
					p.sendMessage("§8[§9CobWeb§8] §9Bitte benutze /cobweb <height>");
				} else if (args.length == 1) {
					// Without the permission, setspawn falls through to the number check and gets
					// the numbers-only message.
					if (args[0].equalsIgnoreCase("setspawn") && p.hasPermission("CobWeb.Admin")) {
						cfg.set("Spawn.location.World", p.getWorld().getName());
                        cfg.set("Spawn.location.X", p.getLocation().getX());
                        cfg.set("Spawn.location.Y", p.getLocation().getY());
                        cfg.set("Spawn.location.Z", p.getLocation().getZ());
                        cfg.set("Spawn.location.Yaw", p.getLocation().getYaw());
                        cfg.set("Spawn.location.Pitch", p.getLocation().getPitch());
                        try {
                            // A failed save is swallowed, so the confirmation below is still sent.
                            cfg.save(file);
                        } catch (Exception e) {
                        }
                        p.sendMessage("§8[§9CobWeb§8] §9Der Spawn auf deiner Stelle wurde gespeichert!");
                        p.sendMessage("§9X | §e" + p.getLocation().getX());
                        p.sendMessage("§9Y | §e" + p.getLocation().getY());
                        p.sendMessage("§9Z | §e" + p.getLocation().getZ());
                        p.sendMessage("§9Yaw | §e" + p.getLocation().getYaw());
                        p.sendMessage("§9Pitch | §e" + p.getLocation().getPitch());
                        p.sendMessage("§9World | §e" + p.getLocation().getWorld().getName());
					} else if (isInt(args[0])) {
						// Teleport to the given height and hand out three cobwebs
						Location height = new Location(
								Bukkit.getPlayer(p.getName()).getWorld(), p
										.getLocation().getX(), Double
										.parseDouble(args[0]), p.getLocation()
										.getZ());
						// The target keeps the player's X and Z, takes the argument as Y, and has
						// yaw and pitch 0; for example, /cobweb 64 at (10.5, 70, -3.2) lands at
						// (10.5, 64.0, -3.2).
						p.teleport(height);
						p.getInventory().clear();
						p.getInventory().addItem(
								new ItemStack(Material.WEB));
						p.getInventory().addItem(
								new ItemStack(Material.WEB));
						p.getInventory().addItem(
								new ItemStack(Material.WEB));
						p.sendMessage("§8[§9CobWeb§8] §9Deine Höhe beträgt nun §e"
								+ args[0]);
					} else {
						p.sendMessage("§8[§9CobWeb§8] §9Die Höhe darf nur eine Zahl betragen!");
					}
				}
			}
		}
		// Returning true stops Bukkit from printing the command's usage text.
		return true;
	}

	/**
	 * Accepts only text that fits a Java int, so 64.5 or 3000000000 are refused even though the
	 * teleport parses a double.
	 */
	public static boolean isInt(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException nfe) {
		}
		return false;
	}

}
