/*
 * Casts a dark cloud aimed at the first living entity along the caster's line of sight. If there
 * is none, it aims at the block the caster is looking at. A probe point steps forward in
 * half-block steps and checks the entities near each point. The first living entity other than the
 * caster spawns the cloud and ends the method. If the probe reaches a solid block or runs out of
 * steps, a ray trace up to 42 blocks long picks a block target instead. The cloud appears 2 blocks
 * above the caster.
 */
package tornelor.entropy.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import tornelor.entropy.entity.DarkCloudEntity;
import tornelor.entropy.init.EntropyModEntities;

public class DarknessWandUseProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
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
		{
			// Stays true until a living target is found, and decides whether the block-target
			// fallback below runs.
			boolean flag = false;
			{
				{
					flag = true;
					// With 84 probe steps of 0.5, the probe covers 84 × 0.5 = 42 blocks, the same
					// reach as the fallback ray trace.
					Dist = 0.5;
					x1 = entity.m_20185_();
					// The probe starts 0.3 above the entity's base position, not at eye height.
					y1 = entity.m_20186_() + 0.3;
					z1 = entity.m_20189_();
					x2 = x1 + entity.m_20154_().f_82479_;
					y2 = y1 + entity.m_20154_().f_82480_;
					z2 = z1 + entity.m_20154_().f_82481_;
					vecn = new Vec3(x1, y1, z1);
					// x2-x1 and the other differences are just the look vector, so this is the
					// look direction normalized to length 1 and scaled to one 0.5 step.
					mvc = new Vec3(x2 - x1, y2 - y1, z2 - z1).m_82541_().m_82490_(Dist);
				}
				// step along the look direction until a living target is near or a solid block is hit
				for (int index0 = 0; index0 < 84; index0++) {
					{
						final Vec3 _center = new Vec3(vecn.m_7096_(), vecn.m_7098_(), vecn.m_7094_());
						// A zero-size box at the probe point grown by 2 gives a 4×4×4 cube. The
						// sort puts the nearest entity first, and the caster and non-living
						// entities are filtered out below.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity) {
								if (entityiterator instanceof LivingEntity) {
									// Cleared even when the world is not a ServerLevel, so a
									// client-side call spawns nothing and also skips the fallback.
									flag = false;
									if (world instanceof ServerLevel _serverLevel) {
										Entity entitytospawn = EntropyModEntities.DARK_CLOUD.get().m_262496_(_serverLevel,
												BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_()) + 2, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
										if (entitytospawn != null) {
											// Gives the cloud a random facing between 0 and 360
											// degrees.
											entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
										if (entitytospawn instanceof DarkCloudEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(DarkCloudEntity.DATA_owner, entity.m_20149_());
										if (entitytospawn instanceof DarkCloudEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(DarkCloudEntity.DATA_targetx, (int) entityiterator.m_20185_());
										if (entitytospawn instanceof DarkCloudEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(DarkCloudEntity.DATA_targety, (int) (entityiterator.m_20186_() + 6));
										if (entitytospawn instanceof DarkCloudEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(DarkCloudEntity.DATA_targetz, (int) entityiterator.m_20189_());
										if (entity instanceof Player _player)
											_player.m_36335_().m_41524_(itemstack.m_41720_(), 10);
										if (entitytospawn instanceof DarkCloudEntity _cloud)
											_cloud.target = entityiterator;
									}
									flag = false;
									// Only the first, nearest living entity is used.
									return;
								}
							}
						}
					}
					// The entity scan runs before this check, so a target at the point where the
					// probe hits a block is still found. Breaking out leaves flag true, which lets
					// the fallback run.
					if (world.m_8055_(BlockPos.m_274561_(vecn.m_7096_(), vecn.m_7098_(), vecn.m_7094_())).m_60815_()) {
						break;
					}
					vecn = vecn.m_82549_(mvc);
				}
				// no target found: aim the cloud at the block being looked at
				if (flag) {
					// The ray runs from the eye position along the view vector for 42 blocks,
					// using block outlines and ignoring fluids. If it does not hit a block,
					// nothing spawns and no cooldown is set.
					if (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(42)),
							ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_6662_() == HitResult.Type.BLOCK) {
						if (world instanceof ServerLevel _serverLevel) {
							Entity entitytospawn = EntropyModEntities.DARK_CLOUD.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(entity.m_20185_() + 0.5, (entity.m_20186_()) + 2, entity.m_20189_() + 0.5), MobSpawnType.MOB_SUMMONED);
							if (entitytospawn != null) {
								entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
							if (entitytospawn instanceof DarkCloudEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(DarkCloudEntity.DATA_owner, entity.m_20149_());
							// The same ray trace is run again for each coordinate, and each hit
							// block position supplies one axis.
							if (entitytospawn instanceof DarkCloudEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(DarkCloudEntity.DATA_targetx,
										entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(42)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_());
							// Target y is the hit block's y plus 6.
							if (entitytospawn instanceof DarkCloudEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(DarkCloudEntity.DATA_targety,
										(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(42)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_() + 6));
							if (entitytospawn instanceof DarkCloudEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(DarkCloudEntity.DATA_targetz,
										entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(42)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_(itemstack.m_41720_(), 10);
						}
					}
				}
			}
		}
	}
}
