/*
 * Returns a player's waste sprayer cooldown as a fraction from 0 to 1, and 0 for null or
 * non-player entities.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import tornelor.entropy.init.EntropyModItems;

public class GetCDProcedure {
	public static float execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity instanceof Player _player) {
			return _player.m_36335_().m_41521_(EntropyModItems.WASTE_SPRAYER.get(), 0);
		}
		return 0;
	}
}
