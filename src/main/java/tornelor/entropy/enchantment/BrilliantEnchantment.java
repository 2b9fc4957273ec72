/*
 * Defines a common enchantment for breakable items that reports 5 from m_6586_, offered at the
 * enchanting table only for BLESSING_OF_LUXTRUCTO or CRUSTAL_SHIELD.
 */
package tornelor.entropy.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import tornelor.entropy.init.EntropyModItems;

public class BrilliantEnchantment extends Enchantment {
	public BrilliantEnchantment(EquipmentSlot... equipmentSlots) {
		super(Rarity.COMMON, EnchantmentCategory.BREAKABLE, equipmentSlots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		// Either of the two items passes; any other item is refused at the table.
		return Ingredient.m_43927_(new ItemStack(EntropyModItems.BLESSING_OF_LUXTRUCTO.get()), new ItemStack(EntropyModItems.CRUSTAL_SHIELD.get())).test(itemstack);
	}
}
