// Stand-in for Minecraft 1.20.1: a typed key (registry name + id). Keys are interned, so == compares them.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
	/**
	 * Holds keys strongly, so they are never freed; the game's map holds them weakly.
	 */
	private static final Map<String, ResourceKey<?>> INTERNED = new HashMap<>();
	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	/** create(registryKey, id) */
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return intern(registry.location, location);
	}

	/** createRegistryKey(id): the key of a registry itself. */
	public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) {
		return intern(new ResourceLocation("minecraft", "root"), location);
	}

	@SuppressWarnings("unchecked")
	private static synchronized <T> ResourceKey<T> intern(ResourceLocation registryName, ResourceLocation location) {
		return (ResourceKey<T>) INTERNED.computeIfAbsent(registryName + " " + location, k -> new ResourceKey<>(registryName, location));
	}

	/** location() */
	public ResourceLocation m_135782_() {
		return location;
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registryName + " / " + location + "]";
	}
}
