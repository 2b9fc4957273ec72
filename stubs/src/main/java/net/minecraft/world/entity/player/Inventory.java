// Stand-in for Minecraft 1.20.1: a player's inventory: 36 slots (0-8 the hotbar), 4 armour, 1 offhand, and the selected slot.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	/** player */
	public final Player f_35978_;
	/** items */
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	/** armor */
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	/** offhand */
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	/** selected */
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	private List<NonNullList<ItemStack>> compartments() {
		return List.of(f_35974_, f_35975_, f_35976_);
	}

	/** getSelected() */
	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	/** add(stack): merges into matching stacks, then the first empty slot; the stack shrinks by what went in. */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack s = f_35974_.get(i);
			if (!s.m_41619_() && ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) {
				int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
				s.m_41764_(s.m_41613_() + n);
				stack.m_41764_(stack.m_41613_() - n);
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		}
		return stack.m_41619_();
	}

	/** removeItem(stack): takes that very stack out of its slot. */
	public void m_36057_(ItemStack stack) {
		for (NonNullList<ItemStack> l : compartments())
			for (int i = 0; i < l.size(); i++)
				if (l.get(i) == stack) {
					l.set(i, ItemStack.f_41583_);
					return;
				}
	}

	/** tick(): every stack's inventoryTick. */
	public void m_36068_() {
		for (NonNullList<ItemStack> l : compartments())
			for (int i = 0; i < l.size(); i++) {
				ItemStack s = l.get(i);
				if (!s.m_41619_())
					s.m_41720_().m_6883_(s, f_35978_.m_9236_(), f_35978_, i, l == f_35974_ && f_35977_ == i);
			}
	}
}
