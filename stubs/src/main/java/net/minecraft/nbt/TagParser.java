// Stand-in for Minecraft 1.20.1: reads SNBT text such as {Owner:"...",Datadamage:4} into a CompoundTag.
package net.minecraft.nbt;

public class TagParser {
	private final String s;
	private int i;

	private TagParser(String s) {
		this.s = s;
	}

	/** parseTag(text) */
	public static CompoundTag m_129359_(String text) {
		TagParser p = new TagParser(text);
		p.skip();
		CompoundTag c = p.compound();
		p.skip();
		if (p.i != p.s.length())
			throw new IllegalArgumentException("Trailing data at " + p.i + " in " + text);
		return c;
	}

	private void skip() {
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
	}

	private void expect(char c) {
		skip();
		if (i >= s.length() || s.charAt(i) != c)
			throw new IllegalArgumentException("Expected '" + c + "' at " + i + " in " + s);
		i++;
	}

	private CompoundTag compound() {
		expect('{');
		CompoundTag c = new CompoundTag();
		skip();
		if (s.charAt(i) == '}') {
			i++;
			return c;
		}
		while (true) {
			skip();
			String key = s.charAt(i) == '"' || s.charAt(i) == '\'' ? quoted() : word(false);
			expect(':');
			c.putValue(key, value());
			skip();
			if (s.charAt(i) == ',') {
				i++;
				continue;
			}
			expect('}');
			return c;
		}
	}

	private Object value() {
		skip();
		char ch = s.charAt(i);
		if (ch == '{')
			return compound();
		if (ch == '[') {
			i++;
			ListTag l = new ListTag();
			skip();
			if (s.startsWith("I;", i) || s.startsWith("B;", i) || s.startsWith("L;", i))
				i += 2;
			skip();
			if (s.charAt(i) == ']') {
				i++;
				return l;
			}
			while (true) {
				l.add(value());
				skip();
				if (s.charAt(i) == ',') {
					i++;
					continue;
				}
				expect(']');
				return l;
			}
		}
		if (ch == '"' || ch == '\'')
			return quoted();
		return literal(word(true));
	}

	private String quoted() {
		char q = s.charAt(i++);
		StringBuilder b = new StringBuilder();
		while (s.charAt(i) != q) {
			if (s.charAt(i) == '\\')
				i++;
			b.append(s.charAt(i++));
		}
		i++;
		return b.toString();
	}

	private String word(boolean colon) {
		int start = i;
		while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || (colon ? "_-.+:" : "_-.+").indexOf(s.charAt(i)) >= 0))
			i++;
		if (start == i)
			throw new IllegalArgumentException("Expected a value at " + i + " in " + s);
		return s.substring(start, i);
	}

	private static Object literal(String w) {
		if (w.equals("true"))
			return (byte) 1;
		if (w.equals("false"))
			return (byte) 0;
		try {
			char last = Character.toLowerCase(w.charAt(w.length() - 1));
			String n = w.substring(0, w.length() - 1);
			switch (last) {
				case 'b': return Byte.parseByte(n);
				case 's': return Short.parseShort(n);
				case 'l': return Long.parseLong(n);
				case 'f': return Float.parseFloat(n);
				case 'd': return Double.parseDouble(n);
				default:
			}
			if (w.contains(".") || w.contains("e") || w.contains("E"))
				return Double.parseDouble(w);
			return Integer.parseInt(w);
		} catch (NumberFormatException e) {
			return w;
		}
	}
}
