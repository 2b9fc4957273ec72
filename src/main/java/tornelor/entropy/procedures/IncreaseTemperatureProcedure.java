/*
 * Raises the stack's "temperature" value by 2 and caps it at 100, so 99 becomes 100.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.item.ItemStack;

public class IncreaseTemperatureProcedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128347_("temperature", (itemstack.m_41784_().m_128459_("temperature") + 2));
		if (itemstack.m_41784_().m_128459_("temperature") > 100) {
			itemstack.m_41784_().m_128347_("temperature", 100);
		}
	}
}
