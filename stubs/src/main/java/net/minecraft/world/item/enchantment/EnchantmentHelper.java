// Stand-in for Minecraft 1.20.1: reads the enchantments kept in a stack's tag.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	/** getItemEnchantmentLevel(enchantment, stack) */
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		if (stack.m_41619_() || tag == null || !tag.m_128441_("Enchantments"))
			return 0;
		return tag.m_128469_("Enchantments").m_128451_(String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
	}

}
