// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();

	public void clear() { items.clear(); }
	/**
	 * No stacking or slot limit.
	 */
	public void addItem(ItemStack... stacks) { items.addAll(Arrays.asList(stacks)); }
	public String toString() { return items.toString(); }
}
