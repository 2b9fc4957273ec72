// Stand-in for Minecraft 1.20.1: a mob targets what last hurt it (except the classes it ignores).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
	}

	public boolean m_8036_() {
		LivingEntity by = f_26135_.m_21188_();
		if (by == null || f_26135_.m_21213_() == timestamp)
			return false;
		for (Class<?> c : toIgnoreDamage)
			if (c.isInstance(by))
				return false;
		f_26137_ = by;
		return m_26150_(by);
	}

	public void m_8056_() {
		timestamp = f_26135_.m_21213_();
		super.m_8056_();
	}
}
