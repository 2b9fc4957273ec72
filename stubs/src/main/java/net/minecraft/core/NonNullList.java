// Stand-in for Minecraft 1.20.1: a fixed-size list that never holds null.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E defaultValue;

	protected NonNullList(List<E> list, E defaultValue) {
		this.list = list;
		this.defaultValue = defaultValue;
	}

	/** withSize(size, default) */
	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
		// A null default is accepted here and leaves null elements; the game rejects it.
		Object[] a = new Object[size];
		Arrays.fill(a, defaultValue);
		return new NonNullList<>(new ArrayList<>(Arrays.asList((E[]) a)), defaultValue);
	}

	public E get(int i) {
		return list.get(i);
	}

	public E set(int i, E e) {
		if (e == null)
			throw new NullPointerException();
		return list.set(i, e);
	}

	public int size() {
		return list.size();
	}

	public void clear() {
		for (int i = 0; i < list.size(); i++)
			list.set(i, defaultValue);
	}
}
