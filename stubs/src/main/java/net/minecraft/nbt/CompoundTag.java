// Stand-in for Minecraft 1.20.1: an NBT compound; values are kept as Java objects (Number, String, int[], tags).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public CompoundTag m_6426_() {
		CompoundTag c = new CompoundTag();
		for (Map.Entry<String, Object> e : values.entrySet())
			c.values.put(e.getKey(), e.getValue() instanceof Tag t ? t.m_6426_() : e.getValue() instanceof int[] a ? a.clone() : e.getValue());
		return c;
	}

	/** contains(key) */
	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	/** put(key, tag) */
	public Tag m_128365_(String key, Tag tag) {
		Object old = values.put(key, tag);
		// A replaced number, string or UUID gives null here, since only compounds and lists are
		// Tags; the game returns any previous tag.
		return old instanceof Tag t ? t : null;
	}

	/** Stand-in: the raw stored value. */
	public Object value(String key) {
		return values.get(key);
	}

	/** putDouble */
	public void m_128347_(String key, double v) {
		values.put(key, v);
	}

	/** putFloat */
	public void m_128350_(String key, float v) {
		values.put(key, v);
	}

	/** putInt */
	public void m_128405_(String key, int v) {
		values.put(key, v);
	}

	/** putShort */
	public void m_128376_(String key, short v) {
		values.put(key, v);
	}

	/** putByte */
	public void m_128344_(String key, byte v) {
		values.put(key, v);
	}

	/** putBoolean */
	public void m_128379_(String key, boolean v) {
		values.put(key, (byte) (v ? 1 : 0));
	}

	/** putString */
	public void m_128359_(String key, String v) {
		values.put(key, v);
	}

	/** putUUID: kept as four ints, as the game does. */
	public void m_128362_(String key, UUID id) {
		long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
		values.put(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
	}

	/** hasUUID(key) */
	public boolean m_128403_(String key) {
		return values.get(key) instanceof int[] a && a.length == 4;
	}

	/** getUUID(key) */
	public UUID m_128342_(String key) {
		int[] a = (int[]) values.get(key);
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	private Number num(String key) {
		Object o = values.get(key);
		return o instanceof Number n ? n : 0;
	}

	/** getDouble */
	public double m_128459_(String key) {
		return num(key).doubleValue();
	}

	/** getFloat */
	public float m_128457_(String key) {
		return num(key).floatValue();
	}

	/** getInt */
	public int m_128451_(String key) {
		return num(key).intValue();
	}

	/** getShort */
	public short m_128448_(String key) {
		return num(key).shortValue();
	}

	/** getByte */
	public byte m_128445_(String key) {
		return num(key).byteValue();
	}

	/** getBoolean */
	public boolean m_128471_(String key) {
		return num(key).byteValue() != 0;
	}

	/** getString */
	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	/** getCompound: an empty compound when absent. */
	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/** getList(key, type): the type is not checked here. */
	public ListTag m_128437_(String key, int type) {
		return values.get(key) instanceof ListTag l ? l : new ListTag();
	}

	@Override
	public boolean equals(Object o) {
		// Compares printed forms, so key order matters and an int 1 equals a byte 1, unlike the
		// game's map comparison.
		return o instanceof CompoundTag c && toString().equals(c.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		for (Map.Entry<String, Object> e : values.entrySet()) {
			if (b.length() > 1)
				b.append(',');
			Object v = e.getValue();
			// Numbers print without the game's SNBT type suffixes such as 1b or 2.0d.
			b.append(e.getKey()).append(':').append(v instanceof String s ? "\"" + s + "\"" : v instanceof int[] a ? java.util.Arrays.toString(a) : String.valueOf(v));
		}
		return b.append('}').toString();
	}
}
