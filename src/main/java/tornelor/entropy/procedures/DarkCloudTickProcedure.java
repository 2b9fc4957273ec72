/*
 * Drives one tick of a dark cloud entity: it keeps the entity facing a fixed way, advances a
 * synced tick counter, and shows particles once the counter passes 24. Each tick the owner is
 * looked up from a stored UUID string; if none is found the cloud is removed. Otherwise the cloud
 * flies toward a stored target while the counter is below 60, then falls straight down after 60.
 * On landing it damages entities touching it, except the owner, explodes and removes itself.
 */
package tornelor.entropy.procedures;

import com.mojang.util.UUIDTypeAdapter;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import tornelor.entropy.entity.DarkCloudEntity;
import tornelor.entropy.init.EntropyModParticleTypes;

public class DarkCloudTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 motion = Vec3.f_82478_;
		{
			// Resets the facing each call and copies it into the related previous and body/head
			// fields, so the cloud never appears to turn.
			Entity _ent = entity;
			_ent.m_146922_(0);
			_ent.m_146926_(0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// The counter rises by one per call only for a DarkCloudEntity; any other entity reads 0
		// everywhere below.
		if (entity instanceof DarkCloudEntity _datEntSet)
			_datEntSet.m_20088_().m_135381_(DarkCloudEntity.DATA_counter, (entity instanceof DarkCloudEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkCloudEntity.DATA_counter) : 0) + 1);
		// From the 25th call on, every call emits one void-eye particle and five others, spread
		// 1.2 horizontally and 0.5 vertically around y+0.5.
		if ((entity instanceof DarkCloudEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkCloudEntity.DATA_counter) : 0) > 24) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(EntropyModParticleTypes.VOID_EYES.get(), x, y + 0.5, z, 1, 1.2, 0.5, 1.2, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y + 0.5, z, 5, 1.2, 0.5, 1.2, 0.03);
		}
		// The cloud only lives while its owner (stored by UUID) can still be found
		if (new Object() {
			public Entity get(LevelAccessor world, String uuid) {
				try {
					// Returns null rather than throwing when the world is not a server level or
					// the stored string fails to parse, which makes the cloud remove itself.
					if (!(world instanceof ServerLevel server))
						return null;
					return server.m_8791_(UUIDTypeAdapter.fromString(uuid));
				} catch (Exception e) {
					return null;
				}
			}
		}.get(world, (entity instanceof DarkCloudEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkCloudEntity.DATA_owner) : "")) == null) {
			// Removal happens only on the server side.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			// Motion is cleared first, so on the call where the counter is exactly 60 neither
			// branch sets it and the cloud stays still.
			entity.m_20256_(new Vec3(0, 0, 0));
			// Fly towards the target until close above it
			if ((entity instanceof DarkCloudEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkCloudEntity.DATA_counter) : 0) < 60) {
				// Direction to the target is normalized and scaled to 0.55 per tick. For example,
				// from (0,64,0) toward (3,64,4) the difference (3,0,4) has length 5 and gives
				// (0.33,0,0.44).
				motion = new Vec3((entity instanceof DarkCloudEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkCloudEntity.DATA_targetx) : 0), (entity instanceof DarkCloudEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkCloudEntity.DATA_targety) : 0),
						(entity instanceof DarkCloudEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkCloudEntity.DATA_targetz) : 0)).m_82546_(entity.m_20182_()).m_82541_().m_82490_(0.55);
				entity.m_20256_(new Vec3(motion.m_7096_(), motion.m_7098_(), motion.m_7094_()));
				// Only horizontal distance is compared, with y zeroed on both sides. Within 0.8
				// blocks the horizontal motion is dropped and only the vertical part is kept.
				if (new Vec3((entity instanceof DarkCloudEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkCloudEntity.DATA_targetx) : 0), 0, (entity instanceof DarkCloudEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkCloudEntity.DATA_targetz) : 0))
						.m_82554_(new Vec3(entity.m_20185_(), 0, entity.m_20189_())) < 0.8) {
					entity.m_20256_(new Vec3(0, (entity.m_20184_().m_7098_()), 0));
				}
			}
			// Afterwards drop down and burst on landing
			if ((entity instanceof DarkCloudEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkCloudEntity.DATA_counter) : 0) > 60) {
				// A constant -0.9 vertical motion is set, replacing whatever the flight phase
				// left.
				entity.m_20256_(new Vec3(0, -0.9, 0));
				if (entity.m_20096_()) {
					Vec3 _center = new Vec3(x, y, z);
					// Gathers entities in a box reaching 4 blocks from the cloud's position on
					// each axis, sorted nearest first. Only those whose boxes touch the cloud's
					// own box are hit below.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The owner is looked up again for each candidate, so the owner is skipped
						// even when it is inside the box.
						if ((entity.m_20191_()).m_82381_(entityiterator.m_20191_()) && entityiterator != new Object() {
							public Entity get(LevelAccessor world, String uuid) {
								try {
									if (!(world instanceof ServerLevel server))
										return null;
									return server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, (entity instanceof DarkCloudEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkCloudEntity.DATA_owner) : ""))) {
							// Deals 9 damage with the owner, looked up again, as the attacker.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268530_), new Object() {
								public Entity get(LevelAccessor world, String uuid) {
									try {
										if (!(world instanceof ServerLevel server))
											return null;
										return server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity instanceof DarkCloudEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkCloudEntity.DATA_owner) : ""))), 9);
						}
					}
					if (world instanceof Level _level && !_level.m_5776_()) {
						// Radius 3 explosion credited to the owner, with no fire and the NONE
						// interaction for blocks.
						_level.m_255391_(new Object() {
							public Entity get(LevelAccessor world, String uuid) {
								try {
									if (!(world instanceof ServerLevel server))
										return null;
									return server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, (entity instanceof DarkCloudEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkCloudEntity.DATA_owner) : "")), x, y, z, 3, false, Level.ExplosionInteraction.NONE);
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123755_, x, y + 0.5, z, 40, 0.5, 0.5, 0.5, 0.6);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(EntropyModParticleTypes.BLACK_SMOKE.get(), x, y + 0.5, z, 40, 0.5, 0.5, 0.5, 0.6);
					// Removed right after bursting, so the landing effects happen only once.
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
		}
	}
}
