/*
 * Calls m_41774_ with 1 on the given item stack and does nothing else.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.item.ItemStack;

public class TGUsedProcedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41774_(1);
	}
}
