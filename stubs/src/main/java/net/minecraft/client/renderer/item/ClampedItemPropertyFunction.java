// Stand-in for Minecraft 1.20.1: an item property read from a stack; the value used is clamped to 0..1.
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface ClampedItemPropertyFunction {
	/** unclampedCall(stack, level, entity, seed) */
	float m_142187_(ItemStack stack, ClientLevel level, LivingEntity entity, int seed);

	/** The value clamped to 0..1 (stand-in only). */
	default float clamped(ItemStack stack, ClientLevel level, LivingEntity entity, int seed) {
		return Math.max(0.0F, Math.min(1.0F, m_142187_(stack, level, entity, seed)));
	}
}
