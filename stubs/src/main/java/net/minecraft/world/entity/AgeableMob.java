// Stand-in for Minecraft 1.20.1: a mob with an age (babies).
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class AgeableMob extends PathfinderMob {
	public AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	/** getBreedOffspring(level, partner): none by default. */
	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
		return null;
	}
}
