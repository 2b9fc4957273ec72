// Stand-in for Minecraft 1.20.1: the vanilla tool material the host's plain tools use.
package net.minecraft.world.item;

import host.VanillaItems;
import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
	/**
	 * Only IRON exists here; Minecraft's Tiers also holds WOOD, STONE, GOLD, DIAMOND and
	 * NETHERITE.
	 */
	IRON(2, 250, 6.0f, 2.0f, 14);

	private final int level;
	private final int uses;
	private final float speed;
	private final float damage;
	private final int enchantmentValue;

	Tiers(int level, int uses, float speed, float damage, int enchantmentValue) {
		this.level = level;
		this.uses = uses;
		this.speed = speed;
		this.damage = damage;
		this.enchantmentValue = enchantmentValue;
	}

	public int m_6609_() {
		return uses;
	}

	public float m_6624_() {
		return speed;
	}

	public float m_6631_() {
		return damage;
	}

	public int m_6604_() {
		return level;
	}

	public int m_6601_() {
		return enchantmentValue;
	}

	public Ingredient m_6282_() {
		return Ingredient.m_43929_(VanillaItems.IRON_INGOT);
	}
}
