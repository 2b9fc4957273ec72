/*
 * Pulls a MagneticFrisbeeEntity back toward sourceentity. Each call bumps the persistent "bc"
 * count. Once "bcount" exceeds 9 or "bc" exceeds 100, the entity steers toward a point 1.2 above
 * sourceentity. On reaching that point, it hands its itemmf stack to a Player source and removes
 * itself. Both triggers run the same steering and catch code.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

import tornelor.entropy.entity.MagneticFrisbeeEntity;
import tornelor.entropy.init.EntropyModEnchantments;

public class MFTickProcedure {
	public static void execute(Entity immediatesourceentity, Entity sourceentity) {
		if (immediatesourceentity == null || sourceentity == null)
			return;
		immediatesourceentity.getPersistentData().m_128347_("bc", (immediatesourceentity.getPersistentData().m_128459_("bc") + 1));
		if (immediatesourceentity.getPersistentData().m_128459_("bcount") > 9) {
			((MagneticFrisbeeEntity) immediatesourceentity).m_36790_(true);
			// The velocity is the direction toward the point 1.2 above sourceentity after
			// m_82541_(), multiplied by 1 + 0.3 × RAPID level, so RAPID level 2 gives 1.6.
			immediatesourceentity.m_20256_(new Vec3(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_().m_7096_(), new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_().m_7098_(),
					new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_().m_7094_())
					.m_82490_(1 + ((MagneticFrisbeeEntity) immediatesourceentity).itemmf.getEnchantmentLevel(EntropyModEnchantments.RAPID.get()) * 0.3));
			// Being within 1.2 of that point counts as caught; farther away, only the velocity
			// changes in this call.
			if (new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82554_(immediatesourceentity.m_20182_()) < 1.2) {
				if (sourceentity instanceof Player _player) {
					ItemStack _setstack = ((MagneticFrisbeeEntity) immediatesourceentity).itemmf;
					// The itemmf object itself is set to count 1 and handed to the player.
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
				// Returning here keeps the "bc" block below from acting on a removed entity in the
				// same call.
				return;
			}
		}
		// If the "bcount" block did not return, this block repeats the same steering with the same
		// values in the same call.
		if (immediatesourceentity.getPersistentData().m_128459_("bc") > 100) {
			((MagneticFrisbeeEntity) immediatesourceentity).m_36790_(true);
			immediatesourceentity
					.m_20256_(new Vec3(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_().m_7096_(), new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_().m_7098_(),
							new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82546_(immediatesourceentity.m_20182_()).m_82541_().m_7094_())
							.m_82490_(1 + ((MagneticFrisbeeEntity) immediatesourceentity).itemmf.getEnchantmentLevel(EntropyModEnchantments.RAPID.get()) * 0.3));
			if (new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_()).m_82554_(immediatesourceentity.m_20182_()) < 1.2) {
				if (sourceentity instanceof Player _player) {
					ItemStack _setstack = ((MagneticFrisbeeEntity) immediatesourceentity).itemmf;
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
				return;
			}
		}
	}
}
