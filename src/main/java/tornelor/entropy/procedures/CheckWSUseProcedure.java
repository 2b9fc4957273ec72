package tornelor.entropy.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import tornelor.entropy.init.EntropyModItems;

public class CheckWSUseProcedure {
	/**
	 * Gates one waste-sprayer shot. False while the player's WASTE_SPRAYER cooldown runs;
	 * otherwise an 8-tick cooldown starts and the shot is allowed. Non-players are refused.
	 */
	public static boolean execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return false;
		if (entity instanceof Player _player) {
			ItemCooldowns cd = _player.m_36335_();
			if (cd.m_41521_(EntropyModItems.WASTE_SPRAYER.get(), 0) > 0)
				return false;
			cd.m_41524_(EntropyModItems.WASTE_SPRAYER.get(), 8);
			return true;
		}
		return false;
	}
}
