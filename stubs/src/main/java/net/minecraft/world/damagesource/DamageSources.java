// Stand-in for Minecraft 1.20.1: ready-made damage sources.
package net.minecraft.world.damagesource;

public class DamageSources {
	public static final DamageSources INSTANCE = new DamageSources();

	/** generic() */
	public DamageSource m_269264_() {
		return DamageSource.of(DamageTypes.generic, null, null);
	}
}
