// Stand-in for Forge's event bus: listeners run by priority, and none runs once the event is cancelled.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.*;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

public final class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
		add(EventPriority.NORMAL, type, event -> listener.accept(type.cast(event)));
	}

	@Override
	public void register(Class<?> subscriber) {
		for (Method method : subscriber.getMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe != null && Modifier.isStatic(method.getModifiers())) {
				add(subscribe.priority(), method.getParameterTypes()[0], event -> {
					try {
						method.invoke(null, event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						throw new IllegalStateException("Listener " + method + " failed", e);
					}
				});
			}
		}
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			// Forge still passes a cancelled event to listeners registered to receive cancelled
			// ones, but this stub stops at the first cancellation.
			if (event.isCanceled()) {
				break;
			}
			if (listener.type().isInstance(event)) {
				listener.call().accept(event);
			}
		}
		return event.isCanceled();
	}

	private void add(EventPriority priority, Class<?> type, Consumer<Event> call) {
		listeners.add(new Listener(priority, type, call));
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	private record Listener(EventPriority priority, Class<?> type, Consumer<Event> call) {
	}
}
