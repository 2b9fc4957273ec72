// Stand-in for Minecraft 1.20.1: a particle drawn as one camera-facing quad.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public class SingleQuadParticle extends Particle {
	/** quadSize */
	public float f_107663_ = 0.2F;

	public SingleQuadParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}
}
