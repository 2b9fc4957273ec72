// Stand-in for Minecraft 1.20.1: a tame mob targets what its owner last hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

/**
 * Unlike the game, canUse skips targeting conditions and the wantsToAttack check.
 */
public class OwnerHurtTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private int timestamp;

	public OwnerHurtTargetGoal(TamableAnimal mob) {
		super(mob, false);
		this.tameAnimal = mob;
	}

	public boolean m_8036_() {
		if (!tameAnimal.m_21824_() || tameAnimal.m_21827_())
			return false;
		LivingEntity owner = tameAnimal.m_269323_();
		if (owner == null)
			return false;
		f_26137_ = owner.m_21214_();
		return owner.m_21215_() != timestamp && m_26150_(f_26137_) && f_26137_ != tameAnimal;
	}

	public void m_8056_() {
		LivingEntity owner = tameAnimal.m_269323_();
		if (owner != null)
			timestamp = owner.m_21215_();
		super.m_8056_();
	}
}
