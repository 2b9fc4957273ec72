/*
 * Handles a magnetic frisbee hitting an entity. The frisbee damages the target, then steers toward
 * the nearest other eligible living target within 13 blocks, or back toward the thrower. Two
 * counters in the frisbee's persistent data drive this: "bc" grows on every call, and "bcount"
 * grows only on hits that are not the thrower. Once "bcount" passes 9 or "bc" passes 100, each
 * call sets f_19794_ and aims the frisbee straight at the thrower's position raised by 1.2.
 */
package tornelor.entropy.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import tornelor.entropy.entity.MagneticFrisbeeEntity;
import tornelor.entropy.init.EntropyModEnchantments;

public class MagneticFrisbeeOnHItProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		Entity eiv = null;
		boolean es = false;
		double range = 0;
		Vec3 vec3 = Vec3.f_82478_;
		// Only frisbee projectiles are handled; any other immediate source does nothing.
		if (immediatesourceentity instanceof MagneticFrisbeeEntity) {
			// A missing "bc" reads as 0, so the first call stores 1; hits on the thrower count
			// too.
			immediatesourceentity.getPersistentData().m_128347_("bc", immediatesourceentity.getPersistentData().m_128459_("bc") + 1);
			// Touching the thrower neither damages nor redirects; it only falls through to the
			// return checks below.
			if (sourceentity != entity) {
				// Deals 8 damage credited to frisbee and thrower; the sound and fire follow only
				// when the hurt call reports that damage was applied.
				if ((entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_), immediatesourceentity, sourceentity), 8))) {
					MfsoundProcedure.execute(world, immediatesourceentity);
					SetFireProcedure.execute(entity, immediatesourceentity);
				}
				// Counts every non-thrower hit, whether or not damage landed.
				immediatesourceentity.getPersistentData().m_128347_("bcount", (immediatesourceentity.getPersistentData().m_128459_("bcount") + 1));
				// Bounces continue while bcount is 1 to 9; the tenth such hit takes the else
				// branch and heads home.
				if (!(immediatesourceentity.getPersistentData().m_128459_("bcount") > 9)) {
					range = 13;
					es = true;
					{
						// Bounce towards the nearest eligible target that the frisbee is not already touching
						Vec3 _center = new Vec3(x, y, z);
						// The box is the hit point inflated by 13, sorted by squared distance, so
						// the first match in the loop is the closest.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(range), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							eiv = entityiterator;
							// Excludes non-living entities, animals, players, the thrower and the
							// entity just hit.
							if (eiv instanceof LivingEntity && !(eiv instanceof Animal) && eiv != sourceentity && eiv != entity && !(eiv instanceof Player)) {
								// A candidate qualifies if its invulnerability ticks are used up
								// or its "lastHurt" value is under 8; a missing "lastHurt" reads
								// as 0 and passes.
								if (((LivingEntity) eiv).f_19802_ <= 0 || (eiv.getPersistentData().m_128459_("lastHurt") < 8)) {
									// Skips targets whose box already overlaps the frisbee's.
									if (!(immediatesourceentity.m_20191_().m_82381_(eiv.m_20191_()))) {
										// Aims at two thirds of the target's height; the unit
										// direction is scaled by 1 plus 0.3 per RAPID level, e.g.
										// level 2 gives speed 1.6.
										vec3 = new Vec3(eiv.m_20185_(), eiv.m_20186_() + eiv.m_20206_() / 1.5, eiv.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_().m_82490_((1 + ((MagneticFrisbeeEntity) immediatesourceentity).itemmf.getEnchantmentLevel((EntropyModEnchantments.RAPID.get())) * 0.3));
										immediatesourceentity.m_20256_(new Vec3(vec3.m_7096_(), vec3.m_7098_(), vec3.m_7094_()));
										es = false;
										break;
									}
								}
							}
						}
					}
					// No target found: force the return to the thrower
					if (es) {
						// Forcing bcount to 10 makes the check below send the frisbee home on this
						// same call.
						immediatesourceentity.getPersistentData().m_128347_("bcount", 10);
					}
				} else {
					// On the tenth hit, aim at the thrower at the same RAPID-scaled speed.
					vec3 = new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_().m_82490_((1 + ((MagneticFrisbeeEntity) immediatesourceentity).itemmf.getEnchantmentLevel((EntropyModEnchantments.RAPID.get())) * 0.3));
					immediatesourceentity.m_20256_(new Vec3(vec3.m_7096_(), vec3.m_7098_(), vec3.m_7094_()));
				}
			}
			// Cleared on every call, so it stays false unless a return condition below applies.
			immediatesourceentity.f_19794_ = false;
			// This return velocity is an unscaled unit vector and overrides any RAPID-scaled
			// velocity set above on this call.
			if (immediatesourceentity.getPersistentData().m_128459_("bcount") > 9) {
				immediatesourceentity.f_19794_ = true;
				immediatesourceentity.m_20256_(new Vec3((new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_()).m_7096_(), (new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_()).m_7098_(), (new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_()).m_7094_()));
			}
			// After more than 100 calls in total, the frisbee returns regardless of bcount.
			if (immediatesourceentity.getPersistentData().m_128459_("bc") > 100) {
				immediatesourceentity.f_19794_ = true;
				immediatesourceentity.m_20256_(new Vec3((new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_()).m_7096_(), (new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_()).m_7098_(), (new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_()).m_7094_()));
			}
		}
	}
}
