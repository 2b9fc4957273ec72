// Stand-in for Minecraft 1.20.1 + Forge: an enchantment type (rarity, category, slots, levels).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
	private final Rarity rarity;
	/** category */
	public final EnchantmentCategory f_44672_;
	private final EquipmentSlot[] slots;

	public Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.rarity = rarity;
		this.f_44672_ = category;
		this.slots = slots;
	}

	/** getMaxLevel() */
	public int m_6586_() {
		return 1;
	}

	/** canEnchant(stack) */
	public boolean m_6081_(ItemStack stack) {
		return f_44672_.m_7454_(stack.m_41720_());
	}

	/** Forge: whether the enchanting table may put it on this stack. */
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return m_6081_(stack);
	}

	public enum Rarity {
		COMMON, UNCOMMON, RARE
	}
}
