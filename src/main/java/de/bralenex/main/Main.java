/*
 * Plugin entry point that, on enable, prints banner lines to the console, registers the listener
 * and binds the cobweb command to its executor.
 */
package de.bralenex.main;

import de.bralenex.commands.CMD_Cobweb;
import de.bralenex.events.CobWebEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable(){
		Bukkit.getConsoleSender().sendMessage("§8[§cExampleDev §8- §cCobWeb§8]");
		Bukkit.getConsoleSender().sendMessage("§8[§cVersion§8] §a0.1");
		Bukkit.getConsoleSender().sendMessage("§8[§cAuthor§8] §a_ExampleDev_");
		Bukkit.getConsoleSender().sendMessage("§8[§cLizenz§8] §aActivated");
		Bukkit.getConsoleSender().sendMessage("§4§lIMPORTANT! Be sure you dont leak this Plugin to any other Person! Be carefull what you are doing with your License! Any break against the Rules could remove your License");
		
		Bukkit.getPluginManager().registerEvents(new CobWebEvent(), this);
		
		// getCommand returns null unless cobweb is declared in the plugin's descriptor, so that
		// entry must exist.
		getCommand("cobweb").setExecutor(new CMD_Cobweb());
	}

}
