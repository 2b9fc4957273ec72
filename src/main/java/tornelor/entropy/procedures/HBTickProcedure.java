/*
 * Pulls the source entity toward the target entity on each call.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class HBTickProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		Vec3 vc = Vec3.f_82478_;
		// The velocity aims at one block above the target's feet and is normalized, then scaled to
		// 1.4 blocks per tick, so the speed does not depend on distance.
		vc = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_()
				.m_82490_(1.4);
		immediatesourceentity.m_20256_(new Vec3(vc.m_7096_(), vc.m_7098_(), vc.m_7094_()));
		// Once the two bounding boxes overlap, clearing this flag makes the source entity collide
		// normally again.
		if (immediatesourceentity.m_20191_().m_82381_(entity.m_20191_()))
			immediatesourceentity.f_19794_ = false;
	}
}
