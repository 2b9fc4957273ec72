/*
 * Sets the entity on fire for 8 seconds when the immediate source is burning, and does nothing if
 * either argument is null.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.entity.Entity;

public class SetFireProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (immediatesourceentity.m_20094_() > 0) {
			entity.m_20254_(8);
		}
	}
}
