// Stand-in for Minecraft 1.20.1: a goal that picks the mob's target; it keeps it while the target lives.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	/** mob */
	protected final Mob f_26135_;
	/** targetMob */
	protected LivingEntity f_26137_;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.f_26135_ = mob;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	public boolean m_8045_() {
		LivingEntity t = f_26135_.m_5448_();
		if (t == null)
			t = f_26137_;
		return t != null && t.m_6084_() && t != f_26135_;
	}

	public void m_8056_() {
		f_26135_.m_6710_(f_26137_);
	}

	public void m_8041_() {
		f_26135_.m_6710_(null);
		f_26137_ = null;
	}

	/** canAttack(target): alive and not the mob itself. */
	protected boolean m_26150_(LivingEntity t) {
		return t != null && t != f_26135_ && t.m_6084_();
	}
}
