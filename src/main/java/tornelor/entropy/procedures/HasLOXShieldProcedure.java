/*
 * Reports whether luxtructoShield is above zero. A missing capability reads a fresh
 * PlayerVariables instead, and a null entity gives false.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.entity.Entity;

import tornelor.entropy.network.EntropyModVariables;

public class HasLOXShieldProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new EntropyModVariables.PlayerVariables())).luxtructoShield > 0;
	}
}
