// Stand-in for Mojang authlib's util: UUID text, with or without dashes.
package com.mojang.util;

import java.util.UUID;

public class UUIDTypeAdapter {
	/** A bad string throws IllegalArgumentException, as UUID.fromString does. */
	public static UUID fromString(String s) {
		if (s.length() == 32 && s.indexOf('-') < 0)
			s = s.substring(0, 8) + "-" + s.substring(8, 12) + "-" + s.substring(12, 16) + "-" + s.substring(16, 20) + "-" + s.substring(20);
		return UUID.fromString(s);
	}
}
