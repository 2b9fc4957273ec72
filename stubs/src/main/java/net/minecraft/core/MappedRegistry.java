// Stand-in for Minecraft 1.20.1: the plain map-backed registry.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T> {
	private final Map<ResourceKey<T>, Holder.Reference<T>> entries = new LinkedHashMap<>();

	/** Stand-in: adds a value under its key. */
	public T add(ResourceKey<T> key, T value) {
		// A repeated key replaces the entry here; the game's registry rejects duplicate keys.
		entries.put(key, new Holder.Reference<>(key, value));
		return value;
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		Holder.Reference<T> h = entries.get(key);
		if (h == null)
			throw new IllegalStateException("Missing key in registry: " + key);
		return h;
	}

	public Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> key) {
		return Optional.ofNullable(entries.get(key));
	}
}
