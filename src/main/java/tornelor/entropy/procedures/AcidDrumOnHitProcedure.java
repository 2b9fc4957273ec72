/*
 * Handles a projectile hit on the server. At the projectile's position, 0.3 blocks higher, it
 * plays level event 2001 with the acid block's state. If the block there fails the m_60815_ check,
 * it clears the block, makes a power-5 explosion that breaks no blocks, places acid and spawns a
 * WATER_CLEARER at rest. The projectile is discarded on every server-side hit.
 */
package tornelor.entropy.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.init.EntropyModEntities;

public class AcidDrumOnHitProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (!world.m_5776_()) {
			// Every position uses the projectile's y plus 0.3, so y 64.8 becomes 65.1 and falls in
			// block row 65.
			world.m_46796_(2001, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() + 0.3, immediatesourceentity.m_20189_()),
					Block.m_49956_(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("alexscaves:acid")).m_49966_()));
			if (!world.m_8055_(BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() + 0.3, immediatesourceentity.m_20189_())).m_60815_()) {
				// Flag 3 sends the change to clients and updates neighbours; air goes in first,
				// and acid is placed only after the explosion.
				world.m_7731_(BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() + 0.3, immediatesourceentity.m_20189_()), Blocks.f_50016_.m_49966_(), 3);
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_255391_(entity, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
								immediatesourceentity.m_20189_(), 5, true, Level.ExplosionInteraction.NONE);
				}
				world.m_7731_(BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() + 0.3, immediatesourceentity.m_20189_()),
						ForgeRegistries.BLOCKS.getValue(new ResourceLocation("alexscaves:acid")).m_49966_(), 3);
                if (world instanceof ServerLevel _level){
                    Entity entityToSpawn = EntropyModEntities.WATER_CLEARER.get().m_262496_(_level, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() + 0.3, immediatesourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                    if (entityToSpawn != null) {
                        // Zero motion keeps the spawned entity where it appeared; a null spawn
                        // result is skipped.
                        entityToSpawn.m_20334_(0, 0, 0);
                    }
                }
			}
			// Runs whether or not the block was replaced, so each projectile acts only once.
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}
