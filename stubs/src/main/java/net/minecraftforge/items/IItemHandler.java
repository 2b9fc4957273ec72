// Stand-in for Forge: a view of an inventory's slots.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	/** Puts a stack into a slot; returns what did not fit. */
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

	/** Takes up to amount from a slot; returns what was taken. */
	ItemStack extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);

	boolean isItemValid(int slot, ItemStack stack);
}
