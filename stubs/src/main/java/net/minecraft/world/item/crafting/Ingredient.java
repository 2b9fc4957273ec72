// Stand-in for Minecraft 1.20.1: a recipe/repair ingredient matching any of some items.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	private final ItemStack[] items;

	private Ingredient(ItemStack[] items) {
		this.items = items;
	}

	/** of(stacks...) */
	public static Ingredient m_43927_(ItemStack... stacks) {
		return new Ingredient(stacks);
	}

	/** of(items...) */
	public static Ingredient m_43929_(ItemLike... items) {
		ItemStack[] stacks = new ItemStack[items.length];
		for (int i = 0; i < items.length; i++)
			stacks[i] = new ItemStack(items[i]);
		return new Ingredient(stacks);
	}

	@Override
	public boolean test(ItemStack stack) {
		// Empty stacks never match here, unlike Minecraft, where an ingredient with no items
		// matches them.
		if (stack == null || stack.m_41619_())
			return false;
		for (ItemStack s : items)
			if (!s.m_41619_() && s.m_41720_() == stack.m_41720_())
				return true;
		return false;
	}
}
