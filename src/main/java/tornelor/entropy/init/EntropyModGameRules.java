/*
 * Declares one boolean game rule in the player category, defaulting to false, keyed
 * everyPlayerCanRideTamedHullbreaker and held as a static key.
 */
package tornelor.entropy.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntropyModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> EVERY_PLAYER_CAN_RIDE_TAMED_HULLBREAKER = GameRules.m_46189_("everyPlayerCanRideTamedHullbreaker",
			GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
}
