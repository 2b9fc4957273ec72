/*
 * Steers a tamed mob, spawns its projectiles and removes one mob effect from it. Movement needs
 * world.m_5776_() false and a non-null m_269323_(). A non-null m_5448_() whose m_6084_() is true
 * picks the target branch; otherwise the m_269323_() branch runs. The target branch faces and
 * moves relative to the target, and counts calls in the persistent "shootCounter", whose value
 * decides when each projectile type spawns.
 */
package tornelor.entropy.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.entity.WasteDrumThrewEntity;
import tornelor.entropy.entity.WasteWaterEntity;
import tornelor.entropy.init.EntropyModEntities;

public class IBAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (null != (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) {
				// The null check must come first, since m_6084_() is called on the same m_5448_()
				// result.
				if (null != (entity instanceof Mob _mTgt ? _mTgt.m_5448_() : null) && (entity instanceof Mob _mTgt ? _mTgt.m_5448_() : null).m_6084_()) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mTgt ? _mTgt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mTgt ? _mTgt.m_5448_() : null).m_20186_() + 2, (entity instanceof Mob _mTgt ? _mTgt.m_5448_() : null).m_20189_()));
					if (entity.m_20182_().m_82554_((entity instanceof Mob _mTgt ? _mTgt.m_5448_() : null).m_20182_()) < 8) {
						// Closer than 8, the motion is m_20154_() reversed and scaled by 0.3, so
						// (0, 0, 1) becomes (0, 0, -0.3); farther away, it is m_20154_()
						// unchanged.
						entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * -0.3, entity.m_20154_().f_82480_ * -0.3, entity.m_20154_().f_82481_ * -0.3));
					} else {
						entity.m_20256_(new Vec3(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_));
					}
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mTgt ? _mTgt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mTgt ? _mTgt.m_5448_() : null).m_20186_() + 2, (entity instanceof Mob _mTgt ? _mTgt.m_5448_() : null).m_20189_()));
					// The counter is raised before both checks below, so they see the new value.
					entity.getPersistentData().m_128347_("shootCounter", (entity.getPersistentData().m_128459_("shootCounter") + 1));
					// Counter values whose remainder is below 60 fire: 1 to 59 and 100 to 159 do,
					// 60 to 99 do not, so 60 of every 100 calls spawn waste water.
					if (entity.getPersistentData().m_128459_("shootCounter") % 100 < 60) {
						if (world instanceof ServerLevel projectileLevel) {
							// The anonymous object only builds the projectile: this entity is the
							// shooter, with damage 0.3, knockback 1, m_20225_(true) and
							// CREATIVE_ONLY pickup.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									WasteWaterEntity entityToSpawn = new WasteWaterEntity(EntropyModEntities.WASTE_WATER.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0.3f, 1);
							// The projectile starts at the x, y, z passed in, not at the entity's
							// own position, and is aimed along m_20154_().
							_entityToSpawn.m_6034_(x, y, z);
							_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 0.9f, 20);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					// Fires once per 160 counts, at 100, 260, 420 and so on; at 100 the water
					// check above also passes, so both projectiles spawn in that call.
					if (entity.getPersistentData().m_128459_("shootCounter") % 160 == 100) {
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									WasteDrumThrewEntity entityToSpawn = new WasteDrumThrewEntity(EntropyModEntities.WASTE_DRUM_THREW.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0.3f, 1);
							_entityToSpawn.m_6034_(x, y, z);
							_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 0.9f, 20);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				} else {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20185_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20186_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20189_()));
					// Closer than 5, the entity moves along m_20154_() reversed at full length;
					// otherwise it moves along m_20154_() unchanged.
					if (entity.m_20182_().m_82554_(new Vec3((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20185_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20186_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20189_())) < 5) {
						entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * -1, entity.m_20154_().f_82480_ * -1, entity.m_20154_().f_82481_ * -1));
					} else {
						entity.m_20256_(new Vec3(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_));
					}
					{
						Entity _ent = entity;
						// Copies m_146908_() and m_146909_() from the m_269323_() entity, then
						// writes the new m_146908_() into the other angle fields so they all
						// match.
						_ent.m_146922_((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_146908_());
						_ent.m_146926_((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
			}
		}
		// Runs outside every condition above, so m_21195_ is called with alexscaves:irradiated for
		// any LivingEntity, even when world.m_5776_() is true.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("alexscaves:irradiated")));
	}
}
