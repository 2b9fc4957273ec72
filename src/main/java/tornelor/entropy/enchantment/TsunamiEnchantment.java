/*
 * Defines a common enchantment for breakable items that reports 2 from m_6586_, offered at the
 * enchanting table only for TERROR_OF_DEPTH or HULLBREAK_HALBERD.
 */
package tornelor.entropy.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import tornelor.entropy.init.EntropyModItems;

public class TsunamiEnchantment extends Enchantment {
	public TsunamiEnchantment(EquipmentSlot... equipmentSlots) {
		super(Rarity.COMMON, EnchantmentCategory.BREAKABLE, equipmentSlots);
	}

	@Override
	public int m_6586_() {
		return 2;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		// Either of the two items passes; any other item is refused at the table.
		return Ingredient.m_43927_(new ItemStack(EntropyModItems.TERROR_OF_DEPTH.get()), new ItemStack(EntropyModItems.HULLBREAK_HALBERD.get())).test(itemstack);
	}
}
