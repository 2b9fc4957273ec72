// Stand-in for Alex's Caves: the Hullbreaker, a huge swimming fish (here it swims in the air: no gravity); a player riding it steers it.
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HullbreakerEntity extends PathfinderMob {
	public HullbreakerEntity(EntityType<? extends HullbreakerEntity> type, Level level) {
		super(type, level);
		m_20242_(true);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 150.0D).m_22268_(Attributes.f_22279_, 1.0D).m_22268_(Attributes.f_22281_, 10.0D)
				.m_22268_(Attributes.f_22277_, 64.0D).m_22268_(Attributes.f_22278_, 1.0D);
	}

	/** getControllingPassenger(): a riding player steers. */
	public LivingEntity m_6688_() {
		Entity p = m_146895_();
		return p instanceof Player player ? player : null;
	}
}
