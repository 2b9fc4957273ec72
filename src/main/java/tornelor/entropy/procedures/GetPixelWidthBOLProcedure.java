/*
 * Gives a bar width in pixels for the luxtructoShield value.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import tornelor.entropy.network.EntropyModVariables;

public class GetPixelWidthBOLProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return 0;
		// The width is 46 times the ratio of luxtructoShield to GetpsProcedure's value, so 10
		// against 20 gives 23. A missing capability falls back to a fresh PlayerVariables.
		return 46 * ((entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new EntropyModVariables.PlayerVariables())).luxtructoShield / GetpsProcedure.execute(world, entity));
	}
}
