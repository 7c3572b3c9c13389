// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {
	/**
	 * A fresh empty Block each call, not the broken block.
	 */
	public Block getBlock() { return new Block(); }
}
