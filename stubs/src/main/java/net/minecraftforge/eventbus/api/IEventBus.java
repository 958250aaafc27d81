// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.*;

public interface IEventBus {
	<T extends Event> void addListener(Class<T> type, Consumer<T> listener);

	/** Registers each static @SubscribeEvent method of the class. */
	void register(Class<?> subscriber);

	/** Runs the listeners; true when the event was cancelled. */
	boolean post(Event event);
}
