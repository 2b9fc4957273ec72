/*
 * Copies the command's "t" argument into the entity's shaketime player variable and syncs it; a
 * null entity is skipped.
 */
package tornelor.entropy.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

import tornelor.entropy.network.EntropyModVariables;

public class ShakeSetProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double t = 0;
		t = DoubleArgumentType.getDouble(arguments, "t");
		{
			final double _value = t;
			// If the entity lacks this capability, ifPresent runs nothing, so no value is stored
			// and no sync is sent.
			entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.shaketime = _value;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
