// Stand-in for Alex's Caves: the base of the deep ones (a type only here).
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class DeepOneBaseEntity extends Monster {
	public DeepOneBaseEntity(EntityType<? extends DeepOneBaseEntity> type, Level level) {
		super(type, level);
	}
}
