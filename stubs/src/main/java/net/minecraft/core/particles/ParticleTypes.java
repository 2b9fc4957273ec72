// Stand-in for Minecraft 1.20.1: the vanilla particle types the mod names (host.Vanilla registers them).
package net.minecraft.core.particles;

public class ParticleTypes {
	/** flame */
	public static final SimpleParticleType f_123744_ = new SimpleParticleType(false);
	/** heart */
	public static final SimpleParticleType f_123750_ = new SimpleParticleType(false);
	/** large_smoke */
	public static final SimpleParticleType f_123755_ = new SimpleParticleType(false);
	/** smoke */
	public static final SimpleParticleType f_123762_ = new SimpleParticleType(false);
	/** lava */
	public static final SimpleParticleType f_123777_ = new SimpleParticleType(false);
	/** explosion */
	public static final SimpleParticleType f_123813_ = new SimpleParticleType(false);
}
