// Stand-in for Minecraft 1.20.1: makes a client particle for a particle type.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;

public interface ParticleProvider<T extends ParticleOptions> {
	/** createParticle(type, level, x, y, z, xd, yd, zd) */
	Particle m_6966_(T type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd);
}
