/*
 * Defines a common enchantment for breakable items that keeps the base m_6586_ and can only be
 * offered at the enchanting table for MAGNETIC_FRISBEE_I stacks.
 */
package tornelor.entropy.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import tornelor.entropy.init.EntropyModItems;

public class FlameEnchantment extends Enchantment {
	public FlameEnchantment(EquipmentSlot... equipmentSlots) {
		super(Rarity.COMMON, EnchantmentCategory.BREAKABLE, equipmentSlots);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		// The test passes only for stacks of MAGNETIC_FRISBEE_I.
		return Ingredient.m_43927_(new ItemStack(EntropyModItems.MAGNETIC_FRISBEE_I.get())).test(itemstack);
	}
}
