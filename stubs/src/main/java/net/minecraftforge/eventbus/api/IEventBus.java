// Stand-in for Forge's event bus: the bus interface.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods; an object its instance ones. */
	void register(Object target);

	<T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer);

	/** Sends the event to its listeners; true when it was canceled. */
	boolean post(Event event);
}
