/*
 * Each tick a magnetic hook pulls its owner toward itself, then removes itself when close, far
 * away or cancelled.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import tornelor.entropy.entity.MagneticHookThootedEntity;

public class ProjectileTickHookProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		Entity owner = null;
		Vec3 mvc = Vec3.f_82478_;

		if (entity instanceof MagneticHookThootedEntity && (((MagneticHookThootedEntity) entity).m_19749_() != null)) {
			owner = ((MagneticHookThootedEntity) entity).m_19749_();
			// Adds a step of length 0.5 toward the hook to the owner's current velocity, so the
			// pull builds up over ticks.
			mvc = owner.m_20184_().m_82549_((entity.m_20182_().m_82546_(owner.m_20182_())).m_82541_().m_82490_(0.5));
			owner.m_20256_(new Vec3(mvc.m_7096_(), mvc.m_7098_(), mvc.m_7094_()));
			// Marks the velocity change to be sent out and clears the owner's accumulated fall
			// distance every tick.
			owner.f_19864_ = true;
			owner.f_19789_ = 0;
			// On the server only, the hook is removed when within 3 blocks of the owner, beyond
			// 128 blocks, or when the owner sneaks.
			if ((entity.m_20182_().m_82554_(owner.m_20182_()) < 3) && !entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
			if ((entity.m_20182_().m_82554_(owner.m_20182_()) > 128) && !entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			} if ((owner.m_6144_()) && !entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		}
	}
}
