// Stand-in for Minecraft 1.20.1: a registry entry holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	/** value() */
	T m_203334_();

	/** is(key) */
	boolean m_203565_(ResourceKey<T> key);

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		/**
		 * Returns null when unbound, where Minecraft throws.
		 */
		public T m_203334_() {
			return value;
		}

		public boolean m_203565_(ResourceKey<T> k) {
			return key.equals(k);
		}
	}
}
