// Stand-in for Minecraft 1.20.1: the level's registries (damage types, blocks).
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	/** The one set of data registries; host.Vanilla fills it. */
	public static final RegistryAccess INSTANCE = new RegistryAccess();
	private final Map<ResourceKey<?>, MappedRegistry<?>> registries = new HashMap<>();

	/** registryOrThrow(key) */
	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return (Registry<E>) registries.computeIfAbsent(key, k -> new MappedRegistry<>());
	}

	/** Stand-in: the writable registry under a key. */
	@SuppressWarnings("unchecked")
	public <E> MappedRegistry<E> writable(ResourceKey<? extends Registry<E>> key) {
		return (MappedRegistry<E>) registries.computeIfAbsent(key, k -> new MappedRegistry<>());
	}
}
