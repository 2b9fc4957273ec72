// Stand-in for Minecraft 1.20.1: game rules by key, with values made from their registered types.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
	private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	/** register(name, category, type) */
	public static synchronized <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		TYPES.put(key, type);
		return key;
	}

	/** getRule(key) */
	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> TYPES.get(k).factory.get());
	}

	/** getBoolean(key) */
	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	private Key<?> find(String name) {
		for (Key<?> k : TYPES.keySet())
			if (k.name.equals(name))
				return k;
		return null;
	}

	/** Stand-in: sets a rule by name from text; false when there is no such rule or the text does not fit. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public boolean set(String name, String text) {
		Key key = find(name);
		return key != null && ((Value) m_46170_(key)).setFrom(text);
	}

	/** Stand-in: the names of the registered rules. */
	public static synchronized List<String> names() {
		List<String> out = new ArrayList<>();
		for (Key<?> k : TYPES.keySet())
			out.add(k.name);
		return out;
	}

	public enum Category {
		PLAYER
	}

	public static final class Key<T extends Value<T>> {
		private final String name;
		private final Category category;

		Key(String name, Category category) {
			this.name = name;
			this.category = category;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public static class Type<T extends Value<T>> {
		private final Supplier<T> factory;

		Type(Supplier<T> factory) {
			this.factory = factory;
		}
	}

	public abstract static class Value<T extends Value<T>> {
		/** Stand-in: reads the value from text; false when it does not fit. */
		protected abstract boolean setFrom(String text);
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		/** create(default) */
		public static Type<BooleanValue> m_46250_(boolean def) {
			return new Type<>(() -> new BooleanValue(def));
		}

		/** get() */
		public boolean m_46223_() {
			return value;
		}

		protected boolean setFrom(String text) {
			if (!text.equals("true") && !text.equals("false"))
				return false;
			value = Boolean.parseBoolean(text);
			return true;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}
}
