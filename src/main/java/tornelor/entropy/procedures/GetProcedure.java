/*
 * Reports whether the EVERY_PLAYER_CAN_RIDE_TAMED_HULLBREAKER boolean game rule is on in this
 * world.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.level.LevelAccessor;

import tornelor.entropy.init.EntropyModGameRules;

public class GetProcedure {
	public static boolean execute(LevelAccessor world) {
		return (world.m_6106_().m_5470_().m_46207_(EntropyModGameRules.EVERY_PLAYER_CAN_RIDE_TAMED_HULLBREAKER));
	}
}
