/*
 * On the server, sends level lines of water-column entities out from 2.5 blocks below the caster,
 * along the caster's horizontal facing. Each line has 14 columns one block apart. Every column is
 * tagged with the caster's UUID as "owner" and with its index 0–13 as "waittime". A TSUNAMI level
 * above 0 adds lines turned 15° to either side, and a level above 1 adds lines at 30° to either
 * side. The shared direction vector jv is turned for each extra line and then turned back, so
 * every branch starts from the original heading.
 */
package tornelor.entropy.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import tornelor.entropy.init.EntropyModEnchantments;
import tornelor.entropy.init.EntropyModEntities;

public class FOSUsedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		Vec3 spv = Vec3.f_82478_;
		Vec3 jv = Vec3.f_82478_;
		double i = 0;
		// A client-side call does nothing, and it sets no cooldown either.
		if (!world.m_5776_()) {
			// The position moves before each spawn, so the columns sit 1 to 14 blocks out from
			// this start point.
			spv = entity.m_20182_().m_82546_(new Vec3(0, 2.5, 0));
			jv = entity.m_20154_();
			// Zeroing y keeps the line level even when the caster looks up or down; normalizing
			// and scaling by 1 gives one-block steps. Looking straight down leaves almost no
			// horizontal part, which normalizes to zero, so the columns stack on the start point.
			jv = new Vec3(jv.m_7096_(), 0, jv.m_7094_());
			jv = jv.m_82541_().m_82490_(1);
			i = 0;
			for (int index0 = 0; index0 < 14; index0++) {
				spv = spv.m_82549_(jv);
				{
					if (world instanceof ServerLevel _serverLevel) {
						// The spawn snaps to a block position, so the teleport below moves the
						// column to the exact unrounded point.
						Entity entitytospawn = EntropyModEntities.WATER_COLUMN.get().m_262496_(_serverLevel, BlockPos.m_274561_(spv.m_7096_(), spv.m_7098_(), spv.m_7094_()), MobSpawnType.MOB_SUMMONED);
						if (entitytospawn != null) {
							entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							Entity _ent = entitytospawn;
							_ent.m_6021_((spv.m_7096_()), (spv.m_7098_()), (spv.m_7094_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((spv.m_7096_()), (spv.m_7098_()), (spv.m_7094_()), _ent.m_146908_(), _ent.m_146909_());
							// The owner is saved as the caster's UUID string in the column's
							// persistent data.
							entitytospawn.getPersistentData().m_128359_("owner", entity.m_20149_());
							// The nearest column gets a waittime of 0 and the farthest gets 13.
							entitytospawn.getPersistentData().m_128347_("waittime", i);
						}
					}
				}
				{
					// The count increases even if a spawn returned null, so waittime always
					// matches the column's distance index.
					i++;
				}
			}
			if (itemstack.getEnchantmentLevel(EntropyModEnchantments.TSUNAMI.get()) > 0) {
				spv = entity.m_20182_().m_82546_(new Vec3(0, 2.5, 0));
				// Turns the heading 15° about the vertical axis.
				jv = jv.m_82524_((float) Math.toRadians((15)));
				i = 0;
				for (int index1 = 0; index1 < 14; index1++) {
					spv = spv.m_82549_(jv);
					{
						if (world instanceof ServerLevel _serverLevel) {
							Entity entitytospawn = EntropyModEntities.WATER_COLUMN.get().m_262496_(_serverLevel, BlockPos.m_274561_(spv.m_7096_(), spv.m_7098_(), spv.m_7094_()), MobSpawnType.MOB_SUMMONED);
							if (entitytospawn != null) {
								entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								Entity _ent = entitytospawn;
								_ent.m_6021_((spv.m_7096_()), (spv.m_7098_()), (spv.m_7094_()));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((spv.m_7096_()), (spv.m_7098_()), (spv.m_7094_()), _ent.m_146908_(), _ent.m_146909_());
								entitytospawn.getPersistentData().m_128359_("owner", entity.m_20149_());
								entitytospawn.getPersistentData().m_128347_("waittime", i);
							}
						}
					}
					{
						i++;
					}
				}
				spv = entity.m_20182_().m_82546_(new Vec3(0, 2.5, 0));
				// Turning -30° from the +15° heading gives the line on the other side at -15°.
				jv = jv.m_82524_((float) Math.toRadians((-30)));
				i = 0;
				for (int index2 = 0; index2 < 14; index2++) {
					spv = spv.m_82549_(jv);
					{
						if (world instanceof ServerLevel _serverLevel) {
							Entity entitytospawn = EntropyModEntities.WATER_COLUMN.get().m_262496_(_serverLevel, BlockPos.m_274561_(spv.m_7096_(), spv.m_7098_(), spv.m_7094_()), MobSpawnType.MOB_SUMMONED);
							if (entitytospawn != null) {
								entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								Entity _ent = entitytospawn;
								_ent.m_6021_((spv.m_7096_()), (spv.m_7098_()), (spv.m_7094_()));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((spv.m_7096_()), (spv.m_7098_()), (spv.m_7094_()), _ent.m_146908_(), _ent.m_146909_());
								entitytospawn.getPersistentData().m_128359_("owner", entity.m_20149_());
								entitytospawn.getPersistentData().m_128347_("waittime", i);
							}
						}
					}
					{
						i++;
					}
				}
				// Brings jv back to the original heading so the next branch starts from it.
				jv = jv.m_82524_((float) Math.toRadians((15)));
			}
			// This check is separate from the one above, so level 2 or higher gives five lines:
			// 0°, ±15° and ±30°.
			if (itemstack.getEnchantmentLevel(EntropyModEnchantments.TSUNAMI.get()) > 1) {
				spv = entity.m_20182_().m_82546_(new Vec3(0, 2.5, 0));
				// Turns the original heading 30° to one side.
				jv = jv.m_82524_((float) Math.toRadians((30)));
				i = 0;
				for (int index3 = 0; index3 < 14; index3++) {
					spv = spv.m_82549_(jv);
					{
						if (world instanceof ServerLevel _serverLevel) {
							Entity entitytospawn = EntropyModEntities.WATER_COLUMN.get().m_262496_(_serverLevel, BlockPos.m_274561_(spv.m_7096_(), spv.m_7098_(), spv.m_7094_()), MobSpawnType.MOB_SUMMONED);
							if (entitytospawn != null) {
								entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								Entity _ent = entitytospawn;
								_ent.m_6021_((spv.m_7096_()), (spv.m_7098_()), (spv.m_7094_()));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((spv.m_7096_()), (spv.m_7098_()), (spv.m_7094_()), _ent.m_146908_(), _ent.m_146909_());
								entitytospawn.getPersistentData().m_128359_("owner", entity.m_20149_());
								entitytospawn.getPersistentData().m_128347_("waittime", i);
							}
						}
					}
					{
						i++;
					}
				}
				spv = entity.m_20182_().m_82546_(new Vec3(0, 2.5, 0));
				// Turning -60° from +30° gives -30°.
				jv = jv.m_82524_((float) Math.toRadians((-60)));
				i = 0;
				for (int index4 = 0; index4 < 14; index4++) {
					spv = spv.m_82549_(jv);
					{
						if (world instanceof ServerLevel _serverLevel) {
							Entity entitytospawn = EntropyModEntities.WATER_COLUMN.get().m_262496_(_serverLevel, BlockPos.m_274561_(spv.m_7096_(), spv.m_7098_(), spv.m_7094_()), MobSpawnType.MOB_SUMMONED);
							if (entitytospawn != null) {
								entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								Entity _ent = entitytospawn;
								_ent.m_6021_((spv.m_7096_()), (spv.m_7098_()), (spv.m_7094_()));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((spv.m_7096_()), (spv.m_7098_()), (spv.m_7094_()), _ent.m_146908_(), _ent.m_146909_());
								entitytospawn.getPersistentData().m_128359_("owner", entity.m_20149_());
								entitytospawn.getPersistentData().m_128347_("waittime", i);
							}
						}
					}
					{
						i++;
					}
				}
				// Brings jv back to the original heading.
				jv = jv.m_82524_((float) Math.toRadians((30)));
			}
			// Puts the item on a 50-tick cooldown for a player caster, even if no column spawned
			// because the world is not a ServerLevel.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 50);
		}
	}
}
