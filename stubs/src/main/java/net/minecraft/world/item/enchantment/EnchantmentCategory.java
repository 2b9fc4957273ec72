// Stand-in for Minecraft 1.20.1: which items an enchantment fits.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
	BREAKABLE, WEAPON, DIGGER, VANISHABLE;

	/** canEnchant(item) */
	public boolean m_7454_(Item item) {
		return switch (this) {
			case BREAKABLE -> item.m_41465_();
			case WEAPON -> item instanceof SwordItem;
			case DIGGER -> item instanceof DiggerItem;
			// Fits every item here, unlike Minecraft's Vanishable check.
			case VANISHABLE -> true;
		};
	}
}
