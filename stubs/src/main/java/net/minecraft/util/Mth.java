// Stand-in for Minecraft 1.20.1: math helpers.
package net.minecraft.util;

public class Mth {
	/** sin(radians) */
	public static float m_14031_(float f) {
		return (float) Math.sin(f);
	}

	/** cos(radians) */
	public static float m_14089_(float f) {
		return (float) Math.cos(f);
	}

	/** sqrt(f) */
	public static float m_14116_(float f) {
		return (float) Math.sqrt(f);
	}

	/** atan2(y, x) */
	public static double m_14136_(double y, double x) {
		return Math.atan2(y, x);
	}

	/** floor(d) */
	public static int m_14107_(double d) {
		return (int) Math.floor(d);
	}

	/** ceil(d) */
	public static int m_14165_(double d) {
		return (int) Math.ceil(d);
	}

	/** clamp(int) */
	public static int m_14045_(int v, int min, int max) {
		return v < min ? min : Math.min(v, max);
	}

	/** clamp(float) */
	public static float m_14036_(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	/** clamp(double) */
	public static double m_14008_(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	/** lerp(delta, a, b) for doubles */
	public static double m_14139_(double delta, double a, double b) {
		return a + delta * (b - a);
	}

	/** lerp(delta, a, b) for floats */
	public static float m_14179_(float delta, float a, float b) {
		return a + delta * (b - a);
	}

	/** wrapDegrees(f): into [-180, 180). */
	public static float m_14177_(float f) {
		float r = f % 360.0F;
		if (r >= 180.0F)
			r -= 360.0F;
		if (r < -180.0F)
			r += 360.0F;
		return r;
	}

	/** nextInt(random, min, max), both ends included. */
	public static int m_216271_(RandomSource r, int min, int max) {
		return min >= max ? min : r.m_188503_(max - min + 1) + min;
	}
}
