/*
 * Returns true when the stack's level of the mod's FLAME enchantment is nonzero, and false
 * otherwise, including for a stack with no enchantments.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import tornelor.entropy.init.EntropyModEnchantments;

public class MffireProcedure {
	public static boolean execute(ItemStack itemstack) {
		boolean hasFlame = false;
		if (EnchantmentHelper.m_44843_((EntropyModEnchantments.FLAME.get()), itemstack) != 0) {
			hasFlame = true;
		} else {
			hasFlame = false;
		}
		return hasFlame;
	}
}
