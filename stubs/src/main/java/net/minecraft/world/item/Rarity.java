// Stand-in for Minecraft 1.20.1 + Forge: item rarity (name colour); Forge lets mods create new ones.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public class Rarity {
	public static final Rarity COMMON = new Rarity("COMMON", ChatFormatting.WHITE);
	public static final Rarity UNCOMMON = new Rarity("UNCOMMON", ChatFormatting.YELLOW);
	public static final Rarity RARE = new Rarity("RARE", ChatFormatting.AQUA);
	public final String name;
	/** color */
	public final ChatFormatting f_43022_;

	private Rarity(String name, ChatFormatting color) {
		this.name = name;
		this.f_43022_ = color;
	}

	/** Forge: a new rarity with this name and colour. */
	public static Rarity create(String name, ChatFormatting color) {
		return new Rarity(name, color);
	}

	@Override
	public String toString() {
		return name;
	}
}
