package tornelor.entropy.procedures;

import net.minecraft.world.item.ItemStack;

public class TGUsedProcedure {
	/**
	 * Uses up one item, so a stack of one becomes empty.
	 */
	public static void execute(ItemStack itemstack) {
		itemstack.shrink(1);
	}
}
