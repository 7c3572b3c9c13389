// Bukkit API stand-in: calls the listeners' handlers; one that throws is logged in a line.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Returns the event, unlike Bukkit's void method, and ignores handler priority.
	 */
	public <T extends Event> T callEvent(T event) {
		for (Listener listener : listeners)
			for (Method handler : listener.getClass().getMethods())
				if (handler.isAnnotationPresent(EventHandler.class) && handler.getParameterTypes()[0] == event.getClass())
					try {
						handler.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						System.out.println(e.getCause());
					}
		return event;
	}
}
