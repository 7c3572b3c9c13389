/*
 * Keeps players unharmed and the map unchanged by cancelling damage from a fixed list of causes,
 * block breaking and hunger loss. It also restyles join and quit messages, and on join resets each
 * player and sends them to the spawn stored in spawn.yml. Join and respawn both reread that file
 * and read the Spawn.location keys the command writes. When no world is stored, they leave the
 * player where the server puts them.
 */
package de.bralenex.events;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class CobWebEvent implements Listener {
	
	/**
	 * Read again on join and respawn, so a spawn saved by the command is used at once.
	 */
	File file = new File("plugins//CobWeb//spawn.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * Each check is independent, and causes not listed, such as falling or drowning, still deal
	 * damage.
	 */
	@EventHandler
	public void onDamage(EntityDamageEvent e){
		if(e.getCause().equals(DamageCause.FIRE)){
			e.setCancelled(true);
		}
		if(e.getCause().equals(DamageCause.FIRE_TICK)){
			e.setCancelled(true);
		}
		if(e.getCause().equals(DamageCause.VOID)){
			e.setCancelled(true);
		}
		if(e.getCause().equals(DamageCause.LAVA)){
			e.setCancelled(true);
		}
		if(e.getCause().equals(DamageCause.SUFFOCATION)){
			e.setCancelled(true);
		}
		if(e.getCause().equals(DamageCause.LIGHTNING)){
			e.setCancelled(true);
		}
		if(e.getCause().equals(DamageCause.FALLING_BLOCK)){
			e.setCancelled(true);
		}
		if(e.getCause().equals(DamageCause.MAGIC )){
			e.setCancelled(true);
		}
		if(e.getCause().equals(DamageCause.POISON)){
			e.setCancelled(true);
		}
		if(e.getCause().equals(DamageCause.PROJECTILE)){
			e.setCancelled(true);
		}
		if(e.getCause().equals(DamageCause.BLOCK_EXPLOSION)){
			e.setCancelled(true);
		}
		if(e.getCause().equals(DamageCause.VOID)){
			e.setCancelled(true);
		}
		if(e.getCause().equals(DamageCause.WITHER)){
			e.setCancelled(true);
		}
		if(e.getCause().equals(DamageCause.ENTITY_ATTACK)){
			e.setCancelled(true);
		}
		if(e.getCause().equals(DamageCause.ENTITY_EXPLOSION)){
			e.setCancelled(true);
		}
	}
	
	/**
	 * Cancels every break whose block is present, so players cannot remove any block, placed
	 * cobwebs included.
	 */
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e){
		if(e.getBlock() != null){
			e.setCancelled(true);
		}
	}
	
	/**
	 * Resets health, hunger, game mode and inventory before teleporting to the saved spawn, if any.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		e.setJoinMessage("§8[§2+§8] §2" + e.getPlayer().getName());
		p.setMaxHealth(20.0D);
		p.setHealth(20.0D);
		p.setFoodLevel(20);
		p.setGameMode(GameMode.SURVIVAL);
		p.getInventory().clear();
		cfg = YamlConfiguration.loadConfiguration(file);
		String world = cfg.getString("Spawn.location.World");
		// Without a saved world the reset above still applies but no teleport happens; missing
		// coordinate keys would read as 0.0.
		if(world == null){
			return;
		}
        double x = cfg.getDouble("Spawn.location.X");
        double y = cfg.getDouble("Spawn.location.Y");
        double z = cfg.getDouble("Spawn.location.Z");
        // The command stores yaw and pitch as numbers from floats; they are read back as doubles
        // and narrowed to float here.
        float yaw = (float)cfg.getDouble("Spawn.location.Yaw");
        float pitch = (float)cfg.getDouble("Spawn.location.Pitch");
        Location spawn = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
        p.teleport(spawn);
	}
	
	@EventHandler
	public void onFoodLevelChange(FoodLevelChangeEvent e){
		// Cancelling keeps the food level as it was, which together with the join reset to 20
		// keeps players full.
		e.setFoodLevel(20);
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		// Uses the same bracket style as the join message, in red with a minus sign.
		e.setQuitMessage("§8[§4-§8] §4" + e.getPlayer().getName());
	}
	
	/**
	 * Uses the same keys as the join handler.
	 */
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e){
		cfg = YamlConfiguration.loadConfiguration(file);
		String world = cfg.getString("Spawn.location.World");
		if(world == null){
			return;
		}
        double x = cfg.getDouble("Spawn.location.X");
        double y = cfg.getDouble("Spawn.location.Y");
        double z = cfg.getDouble("Spawn.location.Z");
        float yaw = (float)cfg.getDouble("Spawn.location.Yaw");
        float pitch = (float)cfg.getDouble("Spawn.location.Pitch");
        Location spawn = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
        // Only overrides the respawn point when a world is stored; otherwise the server's normal
        // respawn location stays.
        e.setRespawnLocation(spawn);
	}

}
