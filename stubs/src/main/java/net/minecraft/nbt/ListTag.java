// Stand-in for Minecraft 1.20.1: an NBT list; elements are plain Java values (numbers, strings, tags).
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Object> implements Tag {
	public ListTag m_6426_() {
		ListTag l = new ListTag();
		for (Object o : this)
			l.add(o instanceof Tag t ? t.m_6426_() : o);
		return l;
	}

	/** getDouble(i) */
	public double m_128772_(int i) {
		return i < size() && get(i) instanceof Number n ? n.doubleValue() : 0.0D;
	}

	/** getFloat(i) */
	public float m_128775_(int i) {
		return (float) m_128772_(i);
	}
}
