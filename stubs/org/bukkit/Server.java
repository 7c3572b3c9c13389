// Minecraft server stand-in: enables the plug-in that plugin.yml names, then plays console lines on it.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A concrete class that creates and enables the plug-in itself; Bukkit's Server is an interface
 * implemented by the server software.
 */
public class Server {
	final CommandSender console = new CommandSender("CONSOLE");
	final PluginManager pluginManager = new PluginManager();
	final World world = new World();
	final Location spawn = new Location(world, 0.5, 64, 0.5);
	final Map<String, Player> known = new HashMap<>(), online = new HashMap<>();
	final JavaPlugin plugin;

	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Map<String, ?>> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName("" + yml.get("main")).newInstance();
		for (String name : yml.get("commands").keySet())
			plugin.commands.put(name, new Command(name));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;)
			server.handle(line);
	}

	public void handle(String line) {
		String[] words = line.split(" ");
		Player p = null;
		try {
			if (words[1].equals("join"))
				online.put(words[0], known.computeIfAbsent(words[0], name -> new Player(name, spawn)));
			p = online.get(words[0]);
			Event event = null;
			switch (words[1]) {
			case "join":
				System.out.println(pluginManager.callEvent(new PlayerJoinEvent(p)).getJoinMessage());
				break;
			case "quit":
				System.out.println(pluginManager.callEvent(new PlayerQuitEvent(p)).getQuitMessage());
				online.remove(words[0]);
				break;
			case "op":
				p.op = true;
				break;
			case "damage":
				event = pluginManager.callEvent(new EntityDamageEvent(EntityDamageEvent.DamageCause.valueOf(words[2])));
				// Each uncancelled damage costs exactly one health point, and the event carries no
				// entity or amount as Bukkit's does.
				if (!event.isCancelled()) p.health--;
				break;
			case "break":
				event = pluginManager.callEvent(new BlockBreakEvent());
				break;
			case "hunger":
				FoodLevelChangeEvent hunger = pluginManager.callEvent(new FoodLevelChangeEvent(p.food - 1));
				if (!hunger.isCancelled()) p.food = hunger.getFoodLevel();
				event = hunger;
				break;
			case "respawn":
				p.teleport(pluginManager.callEvent(new PlayerRespawnEvent(spawn)).getRespawnLocation());
				break;
			default:
				String label = words[1].substring(1);
				plugin.commands.get(label).execute(words[0].equals("console") ? console : p, label, Arrays.copyOfRange(words, 2, words.length));
			}
			if (event != null) System.out.println("cancelled: " + event.isCancelled());
		} catch (RuntimeException e) {
			System.out.println(e);
		}
		if (p != null) System.out.println(p);
	}
}
