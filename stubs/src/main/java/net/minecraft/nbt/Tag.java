// Stand-in for Minecraft 1.20.1: an NBT value that holds others (compounds and lists).
package net.minecraft.nbt;

public interface Tag {
	/** copy() */
	Tag m_6426_();
}
