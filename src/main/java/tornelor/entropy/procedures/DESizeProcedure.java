/*
 * Turns a DarkEyeEntity's synced chargeTime into a size scale from 0 to 1. A charge of up to 30 is
 * divided by 30, so 15 gives 0.5, and any charge above 30 gives 1. Null gives 0, and other
 * entities count as charge 0, which also gives 0.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.entity.Entity;

import tornelor.entropy.entity.DarkEyeEntity;

public class DESizeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double chargetime = 0;
		chargetime = (entity instanceof DarkEyeEntity _datEntSetI ? _datEntSetI.m_20088_().m_135370_(DarkEyeEntity.DATA_chargeTime) : 0);
		if (chargetime <= 30) {
			return (entity instanceof DarkEyeEntity _datEntSetI ? _datEntSetI.m_20088_().m_135370_(DarkEyeEntity.DATA_chargeTime) : 0) / 30f;
		} else {
			return 1;
		}
	}
}
