/* Stand-in for Bukkit's PluginManager: calls the registered @EventHandler methods in priority order. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
	private record Handler(EventPriority priority, Plugin plugin, Listener listener, Method method) {
	}

	private final PluginLoader loader;
	private final List<Handler> handlers = new ArrayList<>();

	public PluginManager(PluginLoader loader) {
		this.loader = loader;
	}

	/**
	 * Unlike Bukkit, registering for a disabled plug-in does not throw here.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler handler = method.getAnnotation(EventHandler.class);
			if (handler != null && method.getParameterCount() == 1) {
				handlers.add(new Handler(handler.priority(), plugin, listener, method));
			}
		}
		handlers.sort(Comparator.comparing(Handler::priority));
	}

	public void callEvent(Event event) {
		for (Handler handler : handlers) {
			// Ignores cancellation, unlike Bukkit, which skips ignoreCancelled handlers once an
			// event is cancelled.
			if (loader.isEnabled(handler.plugin()) && handler.method().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method().invoke(handler.listener(), event);
				} catch (InvocationTargetException e) {
					e.getCause().printStackTrace();
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
