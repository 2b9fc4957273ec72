// Stand-in for Minecraft 1.20.1: chat text, literal or translated through the lang files on the classpath.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	/** literal(text) */
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null);
	}

	/** translatable(key) */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key);
	}
}
