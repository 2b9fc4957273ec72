// Stand-in for Forge: item handling helpers.
package net.minecraftforge.items;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/** Puts the stack into the player's main inventory (first onto matching stacks, then into empty slots);
	 * what does not fit is dropped at the player. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (stack.m_41619_())
			return;
		List<ItemStack> items = player.m_150109_().f_35974_;
		for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
			ItemStack s = items.get(i);
			if (!s.m_41619_() && ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) {
				int move = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
				s.m_41769_(move);
				stack.m_41774_(move);
			}
		}
		for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
			if (items.get(i).m_41619_()) {
				items.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		}
		if (!stack.m_41619_())
			player.m_36176_(stack, false);
	}
}
