/*
 * Grows a dark cloud's size from DATA_counter as counter / 30 below 30, so 15 gives 0.5, and
 * returns 1 from 30 on. Other entities give 0.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.entity.Entity;

import tornelor.entropy.entity.DarkCloudEntity;

public class GetDCSizeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity instanceof DarkCloudEntity _entD ? _entD.m_20088_().m_135370_(DarkCloudEntity.DATA_counter) : 0) < 30) {
			return (entity instanceof DarkCloudEntity _entD ? _entD.m_20088_().m_135370_(DarkCloudEntity.DATA_counter) : 0) / 30.0;
		}
		return 1;
	}
}
