// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	public double health = 20, maxHealth = 20;
	public int food = 20;
	private GameMode mode = GameMode.SURVIVAL;
	private Location location;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Location location) { super(name); this.location = location; }
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location; }
	public PlayerInventory getInventory() { return inventory; }
	public void setMaxHealth(double maxHealth) { this.maxHealth = maxHealth; }
	/**
	 * Stores any value, unlike Bukkit, which throws IllegalArgumentException below zero or above
	 * the maximum health.
	 */
	public void setHealth(double health) { this.health = health; }
	public void setFoodLevel(int food) { this.food = food; }
	public void setGameMode(GameMode mode) { this.mode = mode; }

	public boolean teleport(Location to) {
		if (to.getWorld() == null) throw new IllegalArgumentException("location has no world");
		location = to;
		return true;
	}

	public String toString() {
		return getName() + " in " + getWorld().getName() + " at " + location.getX() + " " + location.getY() + " " + location.getZ()
				+ ", health " + health + "/" + maxHealth + ", food " + food + ", " + mode + ", " + inventory;
	}
}
