// Stand-in for Minecraft 1.20.1: a mob targets the nearest living entity of a class within its follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		super(mob, mustSee);
		this.targetType = targetType;
	}

	public boolean m_8036_() {
		double r = f_26135_.m_21133_(Attributes.f_22277_);
		T best = null;
		for (T t : f_26135_.m_9236_().m_6443_(targetType, f_26135_.m_20191_().m_82377_(r, 4.0D, r), this::m_26150_))
			if (best == null || f_26135_.m_20280_(t) < f_26135_.m_20280_(best))
				best = t;
		f_26137_ = best;
		return best != null;
	}
}
