/*
 * Removes the "smash" modifier with a fixed UUID from one attribute of a living entity. Its amount
 * is computed from the amplifier, so amplifier 4 gives (4 + 1) * -2 = -10, but the UUID is what
 * names the modifier to remove.
 */
package tornelor.entropy.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CancSmashProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22284_)
				.m_22130_(new AttributeModifier(UUID.fromString("27cf8cbd-e4a6-4004-bf73-1ffa24863fd5"), "smash", (amplifier + 1) * -2, AttributeModifier.Operation.ADDITION));
	}
}
