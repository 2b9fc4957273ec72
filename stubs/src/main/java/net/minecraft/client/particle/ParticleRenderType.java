// Stand-in for Minecraft 1.20.1: how a particle is drawn (sheet, opaque or translucent).
package net.minecraft.client.particle;

public class ParticleRenderType {
	/** PARTICLE_SHEET_OPAQUE */
	public static final ParticleRenderType f_107430_ = new ParticleRenderType("opaque");
	/** PARTICLE_SHEET_TRANSLUCENT */
	public static final ParticleRenderType f_107431_ = new ParticleRenderType("translucent");

	public final String name;

	public ParticleRenderType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
