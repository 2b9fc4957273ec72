/*
 * Returns 1 once a water column's c exceeds 6 and 0 otherwise, including for null or other
 * entities.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.entity.Entity;

import tornelor.entropy.entity.WaterColumnEntity;

public class GetWCSizeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity instanceof WaterColumnEntity _entC ? _entC.c : 0) > 6) {
			return 1;
		}
		return 0;
	}
}
