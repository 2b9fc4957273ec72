// Stand-in for Minecraft 1.20.1: looks registry entries up by key.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
	/** get(key) */
	Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> key);
}
