/*
 * Sets "bc" to 99, so MFTickProcedure's > 100 check passes after two more increments.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.entity.Entity;

public class MFHitBLockProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.getPersistentData().m_128347_("bc", 99);
	}
}
