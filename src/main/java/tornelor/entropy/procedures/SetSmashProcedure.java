/*
 * Adds a fixed-UUID "smash" ADDITION modifier to one attribute of a living entity, scaled by an
 * amplifier; a null entity is ignored.
 */
package tornelor.entropy.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SetSmashProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		// The value is (amplifier + 1) * -2, so amplifier 0 gives -2 and amplifier 2 gives -6.
		// m_22118_ runs only when m_22109_ returns false for an identical modifier.
		if (!(((LivingEntity) entity).m_21051_(Attributes.f_22284_)
				.m_22109_(new AttributeModifier(UUID.fromString("27cf8cbd-e4a6-4004-bf73-1ffa24863fd5"), "smash", (amplifier + 1) * -2, AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22284_)
					.m_22118_(new AttributeModifier(UUID.fromString("27cf8cbd-e4a6-4004-bf73-1ffa24863fd5"), "smash", (amplifier + 1) * -2, AttributeModifier.Operation.ADDITION));
		}
	}
}
