/*
 * Defines an item whose constructor applies m_41487_(1) and a custom "Crustal" rarity in dark red,
 * and whose m_6473_ returns a fixed 12 whatever the state. Its tooltip gains one line of text from
 * BlessingOfLuxtructoGetTooltipProcedure.
 */
package tornelor.entropy.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import tornelor.entropy.procedures.BlessingOfLuxtructoGetTooltipProcedure;

public class BlessingOfLuxtructoItem extends Item {
	public BlessingOfLuxtructoItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.create("Crustal", ChatFormatting.DARK_RED)));
	}

	@Override
	public int m_6473_() {
		return 12;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Super runs first, so the procedure's line is appended after any lines the base class has
		// already put in the list.
		super.m_7373_(itemstack, world, list, flag);
		Entity entity = itemstack.m_41609_();
		double x = entity != null ? entity.m_20185_() : 0;
		double y = entity != null ? entity.m_20186_() : 0;
		double z = entity != null ? entity.m_20189_() : 0;

		// execute() receives neither the stack, the world nor the flag, so this line cannot vary
		// with any of them.
		list.add(Component.m_237113_(BlessingOfLuxtructoGetTooltipProcedure.execute()));
	}
}
