/*
 * Tells whether an entity's main-hand item carries the entropy:crustal_tools tag. Null gives
 * false, and a non-living entity is checked against the empty stack.
 */
package tornelor.entropy.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CTCanShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("entropy:crustal_tools")));
	}
}
