/*
 * Handles per-player upkeep at the end of each player tick, on whichever side fires the event. It
 * counts down nbreakblock, rshieldTime and shaketime, and rolls a shake offset from the remaining
 * shake time. On the server it also refills luxtructoShield toward the value GetpsProcedure
 * returns and clamps it to that value. Each change is written through the player variables
 * capability and followed by a sync call.
 */
package tornelor.entropy.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tornelor.entropy.network.EntropyModVariables;

@Mod.EventBusSubscriber
public class PlayerUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * This is the entry point for callers without an event, and the event argument is never read
	 * in the body.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double shieldCount = 0;
		// nbreakblock is decremented every tick with no floor, so it keeps going negative until
		// something else sets it.
		entity.getPersistentData().m_128347_("nbreakblock", (entity.getPersistentData().m_128459_("nbreakblock") - 1));
		// Values are read through orElse on a fresh PlayerVariables but written only through
		// ifPresent. A player without the capability therefore gets nothing written.
		if ((entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new EntropyModVariables.PlayerVariables())).rshieldTime > 0) {
			{
				double _setval = (entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new EntropyModVariables.PlayerVariables())).rshieldTime - 1;
				entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.rshieldTime = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new EntropyModVariables.PlayerVariables())).shaketime > 0) {
			{
				double _setval = (entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new EntropyModVariables.PlayerVariables())).shaketime - 1;
				entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.shaketime = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// shaketime is read after the decrement above. For example, 10 becomes 9, and
				// shakep is rolled in -4..4 because the halves -4.5 and 4.5 truncate toward zero.
				// The last step, from 1 to 0, yields 0.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(),
						(int) (0 - (entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new EntropyModVariables.PlayerVariables())).shaketime / 2),
						(int) ((entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new EntropyModVariables.PlayerVariables())).shaketime / 2));
				entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.shakep = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (!world.m_5776_()) {
			shieldCount = GetpsProcedure.execute(world, entity);
			// The refill runs on 10 of every 60 game ticks and adds 0.1 each time, so about 1.0
			// per 60-tick cycle while shieldCount is positive.
			if ((shieldCount > 0) && (world.m_8044_() % 60 < 10)) {
				{
					double _setval = (entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new EntropyModVariables.PlayerVariables())).luxtructoShield + 0.1;
					entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.luxtructoShield = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// The clamp reads the value after the refill. For example, with shieldCount 2, a
			// shield of 1.95 becomes 2.05 and is cut back to 2. A shieldCount of 0 drops any
			// stored shield to 0.
			if ((entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new EntropyModVariables.PlayerVariables())).luxtructoShield > shieldCount) {
				{
					double _setval = shieldCount;
					entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.luxtructoShield = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
