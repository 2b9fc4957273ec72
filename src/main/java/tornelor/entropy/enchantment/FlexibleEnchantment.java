/*
 * Defines a common enchantment for breakable items that reports 3 from m_6586_ and can only be
 * offered at the enchanting table for DARK_HEART stacks.
 */
package tornelor.entropy.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import tornelor.entropy.init.EntropyModItems;

public class FlexibleEnchantment extends Enchantment {
	public FlexibleEnchantment(EquipmentSlot... equipmentSlots) {
		super(Rarity.COMMON, EnchantmentCategory.BREAKABLE, equipmentSlots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		// Any item other than DARK_HEART fails this test.
		return Ingredient.m_43927_(new ItemStack(EntropyModItems.DARK_HEART.get())).test(itemstack);
	}
}
