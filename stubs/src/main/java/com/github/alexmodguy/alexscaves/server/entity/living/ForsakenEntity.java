// Stand-in for Alex's Caves: the Forsaken, a big running and leaping monster with Citadel animations; a player riding it steers it.
package com.github.alexmodguy.alexscaves.server.entity.living;

import com.github.alexthe666.citadel.animation.Animation;
import com.github.alexthe666.citadel.animation.IAnimatedEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ForsakenEntity extends Monster implements IAnimatedEntity {
	public static final Animation ANIMATION_PREPARE_JUMP = Animation.create(10);
	private Animation animation = NO_ANIMATION;
	private int animationTick;
	private boolean leaping;
	private boolean running;

	public ForsakenEntity(EntityType<? extends ForsakenEntity> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 120.0D).m_22268_(Attributes.f_22279_, 0.15D).m_22268_(Attributes.f_22281_, 12.0D)
				.m_22268_(Attributes.f_22277_, 64.0D).m_22268_(Attributes.f_22278_, 0.8D);
	}

	public void setLeaping(boolean b) {
		leaping = b;
	}

	public void setRunning(boolean b) {
		running = b;
	}

	public Animation getAnimation() {
		return animation;
	}

	public void setAnimation(Animation a) {
		animation = a;
		animationTick = 0;
	}

	/** tick(): the animation plays out; leaping ends on landing. */
	public void m_8119_() {
		super.m_8119_();
		if (animation != NO_ANIMATION && ++animationTick >= animation.getDuration())
			setAnimation(NO_ANIMATION);
		if (leaping && m_20096_() && f_19797_ > 1)
			leaping = false;
	}

	/** getControllingPassenger(): a riding player steers. */
	public LivingEntity m_6688_() {
		Entity p = m_146895_();
		return p instanceof Player player ? player : null;
	}
}
