// Stand-in for Forge: the registry implementation (ids kept in registration order).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

	public ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return key.m_135782_();
	}

	/**
	 * This stub accepts entries at any time; Forge's throws once the registry is locked after
	 * loading.
	 */
	@Override
	public synchronized void register(ResourceLocation id, V value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate id " + id + " in registry " + getRegistryName());
		if (ids.containsKey(value))
			throw new IllegalStateException("Value registered twice in " + getRegistryName() + ": " + id + " and " + ids.get(value));
		byId.put(id, value);
		ids.put(value, id);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	@Override
	public synchronized V getValue(ResourceLocation id) {
		return byId.get(id);
	}

	@Override
	public synchronized ResourceLocation getKey(V value) {
		return value == null ? null : ids.get(value);
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		return new LinkedHashSet<>(byId.keySet());
	}

	@Override
	public synchronized Collection<V> getValues() {
		return new ArrayList<>(byId.values());
	}

	@Override
	public String toString() {
		return "ForgeRegistry[" + getRegistryName() + "]";
	}
}
