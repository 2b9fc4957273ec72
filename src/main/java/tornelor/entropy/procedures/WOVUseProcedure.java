/*
 * Summons a meteorite above whatever the entity is looking at. A point starts just above the
 * entity and steps forward along the view line. The march stops at the first other entity near the
 * point, or at a block at the point that passes m_60815_. If no entity was found, a 42-long block
 * clip along the view line supplies the target instead. A MeteoriteEntity is then spawned at a
 * random spot above the target, aimed back down at it, and a ghast shoot sound plays there. The
 * flag and st locals carry the outcome between these stages.
 */
package tornelor.entropy.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.entity.MeteoriteEntity;
import tornelor.entropy.init.EntropyModEntities;

public class WOVUseProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Dist = 0;
		double z1 = 0;
		double y1 = 0;
		double z2 = 0;
		double x1 = 0;
		double y2 = 0;
		double x2 = 0;
		Vec3 mvc = Vec3.f_82478_;
		Vec3 vecn = Vec3.f_82478_;
		Vec3 _setval = Vec3.f_82478_;
		Vec3 spawnP = Vec3.f_82478_;
		// flag stays true only while no other entity has been found, and st becomes true once
		// _setval holds a target, so both must be reset here before the march.
		boolean flag = false;
		boolean st = false;
		st = false;
		flag = true;
		Dist = 0.5;
		x1 = entity.m_20185_();
		// The 0.3 lift starts the march a little above the entity's base position.
		y1 = entity.m_20186_() + 0.3;
		z1 = entity.m_20189_();
		x2 = x1 + entity.m_20154_().f_82479_;
		y2 = y1 + entity.m_20154_().f_82480_;
		z2 = z1 + entity.m_20154_().f_82481_;
		vecn = new Vec3(x1, y1, z1);
		// mvc is the per-step offset: the direction from the start toward start plus the entity's
		// vector, scaled by Dist.
		mvc = new Vec3(x2 - x1, y2 - y1, z2 - z1).m_82541_().m_82490_(Dist);
		// 84 steps of 0.5 reach 42, the same reach as the block clip below.
		for (int index0 = 0; index0 < 84; index0++) {
			{
				final Vec3 _center = new Vec3(vecn.m_7096_(), vecn.m_7098_(), vecn.m_7094_());
				// The box reaches 0.5 around the point, and sorting by distance to the point makes
				// the first qualifying entity the nearest one.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				{
					for (Entity entityiterator : _entfound) {
						// The user itself is skipped, since the first boxes start at its own
						// position and would otherwise always find it.
						if (entityiterator == entity) {
							//nothing
						} else {
							flag = false;
							_setval = entityiterator.m_20182_();
							st = true;
							break;
						}
					}
				}
				// An entity found ends the march, so the nearest one on the line stays the target.
				if (st) {
					break;
				}
				// A block at the point ends the march with no entity target, leaving the choice to
				// the clip below.
				if (world.m_8055_(
						BlockPos.m_274561_(vecn.m_7096_(), vecn.m_7098_(), vecn.m_7094_()))
						.m_60815_()) {
					break;
				}
				vecn = vecn.m_82549_(mvc);
			}
		}
		// The flag check keeps an entity target from being overwritten by a block hit.
		if ((flag) && (entity.m_9236_()
				.m_45547_(new ClipContext(entity.m_20299_(1f),
						entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(42)),
						ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
				.m_6662_() == HitResult.Type.BLOCK)) {
			st = true;
			// The target becomes the position of the block the clip hit.
			_setval = Vec3.m_82528_(entity.m_9236_()
					.m_45547_(new ClipContext(entity.m_146892_(),
							entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(42)),
							ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
					.m_82425_());
		}
		// With no target, nothing is spawned and no sound plays.
		if (st) {
			// Horizontal offsets come from -100..100 divided by 10, and the height comes from
			// 14..18 above the target.
			spawnP = new Vec3(_setval.m_7096_() + Mth.m_216271_(RandomSource.m_216327_(), -100, 100) / 10,
					_setval.m_7098_() + Mth.m_216271_(RandomSource.m_216327_(), 14, 18),
					_setval.m_7094_() + Mth.m_216271_(RandomSource.m_216327_(), -100, 100) / 10);
			if (world instanceof ServerLevel projectileLevel) {
				// The anonymous helper builds the meteorite with the user as shooter, 9 as damage
				// and 0 as knockback, and applies m_20225_ and m_20254_(100).
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
						AbstractArrow entityToSpawn = new MeteoriteEntity(EntropyModEntities.METEORITE.get(), level);
						entityToSpawn.m_5602_(shooter);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						entityToSpawn.m_20254_(100);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity, 9, 0);
				_entityToSpawn.m_6034_(spawnP.m_7096_(), spawnP.m_7098_(), spawnP.m_7094_());
				// _setval minus spawnP points from the spawn spot back to the target, so the
				// meteorite heads toward it.
				_entityToSpawn.m_6686_(_setval.m_82546_(spawnP).m_7096_(), _setval.m_82546_(spawnP).m_7098_(),
						_setval.m_82546_(spawnP).m_7094_(), 1.2f, 6);
				projectileLevel.m_7967_(_entityToSpawn);
			}
			// Both branches play the same sound at spawnP, with volume 3 and pitch 0.7, and
			// m_5776_ picks which Level call is used.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(spawnP.m_7096_(), spawnP.m_7098_(), spawnP.m_7094_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.shoot")), SoundSource.NEUTRAL,
							3, 0.7f);
				} else {
					_level.m_7785_(spawnP.m_7096_(), spawnP.m_7098_(), spawnP.m_7094_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.shoot")), SoundSource.NEUTRAL,
							3, 0.7f, false);
				}
			}
		}
	}
}
