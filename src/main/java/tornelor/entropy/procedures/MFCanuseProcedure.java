/*
 * Calls m_41774_(1) on the stack, then returns true in every case.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.item.ItemStack;

public class MFCanuseProcedure {
	public static boolean execute(ItemStack itemstack) {
		itemstack.m_41774_(1);
		return true;
	}
}
