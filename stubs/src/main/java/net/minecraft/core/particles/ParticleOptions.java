// Stand-in for Minecraft 1.20.1: what a particle is made from.
package net.minecraft.core.particles;

public interface ParticleOptions {
	/** getType() */
	ParticleType<?> m_6012_();
}
