// Stand-in for Forge's event bus: listeners by event class (isInstance), called in priority order, then by
// registration order. A canceled event reaches only listeners that receive canceled events.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Type genericArg, EventPriority priority, boolean receiveCanceled, Consumer<Event> call, boolean tryCast) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Registering the same target twice adds its listeners twice in this stub, so each event
	 * reaches them twice; Forge's bus ignores a repeat registration.
	 */
	@Override
	public synchronized void register(Object target) {
		boolean statics = target instanceof Class<?>;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		for (Method m : cls.getMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(m.getModifiers()) != statics)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take one Event");
			Type param = m.getGenericParameterTypes()[0];
			Type arg = param instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
			Object receiver = statics ? null : target;
			add(new Listener(m.getParameterTypes()[0], arg, sub.priority(), sub.receiveCanceled(), e -> invoke(m, receiver, e), false));
		}
	}

	private static void invoke(Method m, Object receiver, Event e) {
		try {
			m.invoke(receiver, e);
		} catch (InvocationTargetException ex) {
			Throwable cause = ex.getCause();
			if (cause instanceof RuntimeException r)
				throw r;
			if (cause instanceof Error err)
				throw err;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
		add(new Listener(eventType, null, priority, receiveCanceled, e -> consumer.accept((T) e), false));
	}

	private synchronized void add(Listener l) {
		listeners.add(l);
		// stable sort: same priority keeps registration order
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	@Override
	public boolean post(Event event) {
		List<Listener> now;
		synchronized (this) {
			now = new ArrayList<>(listeners);
		}
		for (Listener l : now) {
			if (!l.type.isInstance(event) || (event.isCanceled() && !l.receiveCanceled))
				continue;
			if (l.genericArg instanceof Class<?> && event instanceof GenericEvent<?> g && !l.genericArg.equals(g.getGenericType()))
				continue;
			if (l.tryCast) {
				try {
					l.call.accept(event);
				} catch (ClassCastException wrongType) {
					// the listener takes another event type
				}
			} else {
				l.call.accept(event);
			}
		}
		return event.isCanceled();
	}
}
