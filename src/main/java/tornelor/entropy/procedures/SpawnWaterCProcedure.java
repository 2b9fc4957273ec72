/*
 * Spawns water columns around the source entity, each tagged with the owner's string ID. One
 * column goes straight below the source. Then 25 more, plus 15 per Tsunami level on the item, go
 * at random offsets, each with a random wait time.
 */
package tornelor.entropy.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import tornelor.entropy.init.EntropyModEnchantments;
import tornelor.entropy.init.EntropyModEntities;

public class SpawnWaterCProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, ItemStack itemstack) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level) {
			// Each column is placed 2.5 below the source's vertical coordinate, at the same x and
			// z.
			Entity entitytospawn = EntropyModEntities.WATER_COLUMN.get().m_262496_(_level, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() - 2.5, immediatesourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (entitytospawn != null) {
				// This first column gets a random rotation up to 360 and an owner tag, but no
				// waittime, unlike the columns spawned in the loop.
				entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				{
					Entity _ent = entitytospawn;
					_ent.getPersistentData().m_128359_("owner", (entity.m_20149_()));
				}
			}
		}
		// The count is 25 + 15 × the Tsunami level on the stack: level 0 gives 25 extra columns
		// and level 2 gives 55.
		for (int index0 = 0; index0 < 25 + itemstack.getEnchantmentLevel(EntropyModEnchantments.TSUNAMI.get()) * 15; index0++) {
			if (world instanceof ServerLevel _level) {
				// x and z each get a random offset drawn with bounds -6 and 6, so the columns
				// scatter in a square around the source.
				Entity entitytospawn = EntropyModEntities.WATER_COLUMN.get().m_262496_(_level,
						BlockPos.m_274561_(immediatesourceentity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), immediatesourceentity.m_20186_() - 2.5, immediatesourceentity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6)),
						MobSpawnType.MOB_SUMMONED);
				if (entitytospawn != null) {
					entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					{
						Entity _ent = entitytospawn;
						_ent.getPersistentData().m_128359_("owner", (entity.m_20149_()));
					}
					{
						Entity _ent = entitytospawn;
						// Each looped column gets a random "waittime" drawn with bounds 0 and 16,
						// stored as a double.
						_ent.getPersistentData().m_128347_("waittime", Mth.m_216271_(RandomSource.m_216327_(), 0, 16));
					}
				}
			}
		}
	}
}
