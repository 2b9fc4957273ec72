/*
 * Defines an item with m_41487_(1), the built-in UNCOMMON rarity and a fixed m_6473_ of 12, whose
 * tooltip gets one extra line of text from BomdescProcedure.
 */
package tornelor.entropy.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import tornelor.entropy.procedures.BomdescProcedure;

public class BlessingOfMegnetTeletorItem extends Item {
	public BlessingOfMegnetTeletorItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public int m_6473_() {
		return 12;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Calling super first places the procedure's line below whatever the base class adds.
		super.m_7373_(itemstack, world, list, flag);
		Entity entity = itemstack.m_41609_();
		double x = entity != null ? entity.m_20185_() : 0;
		double y = entity != null ? entity.m_20186_() : 0;
		double z = entity != null ? entity.m_20189_() : 0;

		// The procedure takes no arguments, so the text is independent of the stack and flag
		// passed in.
		list.add(Component.m_237113_(BomdescProcedure.execute()));
	}
}
