// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();
	/** Forge's way to the event type. */
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(Map.entry(net.jodah.typetools.TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener));
	}
	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) if (method.isAnnotationPresent(SubscribeEvent.class)) {
			listeners.add(Map.entry(method.getParameterTypes()[0], event -> {
				try { method.invoke(target, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
			}));
		}
	}
	/** True when a listener cancelled the event. */
	public boolean post(Event event) {
		// Unlike Forge, listeners still run after one cancels the event, with no priorities.
		for (var listener : List.copyOf(listeners)) if (listener.getKey().isInstance(event)) listener.getValue().accept(event);
		return event.isCanceled();
	}
}
