/*
 * Cools an item's stored "temperature" while the holder's "nbreakblock" value is negative, and
 * always caps the temperature at 100.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class DescreaseTempProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("nbreakblock") < 0) {
			if ((itemstack.m_41784_().m_128459_("temperature")) > 1.5) {
				// Drops 0.5 only when the world time is a multiple of 10; for example 3.0 → 2.5 →
				// 2.0 → 1.5, after which the next call resets the value to 0 because 1.5 is not
				// above 1.5.
				if ((world.m_8044_() % 10) == 0) {
					itemstack.m_41784_().m_128347_("temperature", ((itemstack.m_41784_().m_128459_("temperature")) - 0.5));
				}
			} else {
				itemstack.m_41784_().m_128347_("temperature", 0);
			}
		}
		// The cap applies whether or not cooling ran.
		if ((itemstack.m_41784_().m_128459_("temperature")) > 100) {
			itemstack.m_41784_().m_128347_("temperature", 100);
		}
	}
}
