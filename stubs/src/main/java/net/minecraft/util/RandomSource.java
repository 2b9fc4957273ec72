// Stand-in for Minecraft 1.20.1: a source of random numbers (java.util.Random inside).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/** create() */
	static RandomSource m_216327_() {
		return new Simple(new Random());
	}

	/** create(seed) */
	static RandomSource m_216335_(long seed) {
		return new Simple(new Random(seed));
	}

	/** nextInt(bound) */
	int m_188503_(int bound);

	/** nextFloat() */
	float m_188501_();

	/** nextDouble() */
	double m_188500_();

	/** nextGaussian() */
	double m_188583_();

	/** triangle(mode, deviation) */
	default double m_216328_(double mode, double deviation) {
		return mode + deviation * (m_188500_() - m_188500_());
	}

	/** Stand-in: the one implementation. */
	class Simple implements RandomSource {
		private final Random random;

		public Simple(Random random) {
			this.random = random;
		}

		public int m_188503_(int bound) {
			return random.nextInt(bound);
		}

		public float m_188501_() {
			return random.nextFloat();
		}

		public double m_188500_() {
			return random.nextDouble();
		}

		public double m_188583_() {
			return random.nextGaussian();
		}
	}
}
