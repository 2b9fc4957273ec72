/*
 * Starts a dash for a rider on a tamed forsaken mount. If the mount has no animation playing, its
 * navigation is stopped, it gets an effect at amplifier 99 for 20 ticks, and its jump-preparation
 * animation starts. Nine queued server ticks later, the mount is flung along the rider's look
 * direction if it is still ridden and on the ground.
 */
package tornelor.entropy.procedures;

import com.github.alexmodguy.alexscaves.server.entity.living.ForsakenEntity;
import com.github.alexthe666.citadel.animation.IAnimatedEntity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import tornelor.entropy.EntropyMod;
import tornelor.entropy.entity.ForsakenTamedEntity;

public class MountDashEfProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity ent = null;
		if (entity.m_20159_()) {
			ent = entity.m_20202_();
			if (ent instanceof ForsakenTamedEntity) {
				// Requiring no current animation keeps a running animation from being restarted.
				if (((ForsakenEntity) ent).getAnimation() == IAnimatedEntity.NO_ANIMATION) {
					if (ent instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					if (ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 99, false, false));
					((ForsakenEntity) ent).setAnimation(ForsakenEntity.ANIMATION_PREPARE_JUMP);
					// Launch the mount along the rider's look direction once the jump windup ends
					EntropyMod.queueServerWork(9, () -> {
						// These are checked again after the delay, since the rider may have
						// dismounted or the mount left the ground; the vehicle is read again
						// rather than the captured one.
						if (entity.m_20159_() && entity.m_20202_() instanceof ForsakenTamedEntity && entity.m_20202_().m_20096_()) {
							// Horizontal speed is 6 times the look vector's x and z, e.g. 6 when
							// looking straight along x; the upward speed is a fixed 1.6, and
							// looking up or down shrinks the horizontal part.
							entity.m_20202_().m_20256_(new Vec3(3 * entity.m_20154_().f_82479_ * 2, 1.6, 3 * entity.m_20154_().f_82481_ * 2));
						}
					});
				}
			}
		}
	}
}
