/*
 * Defines a stackable item with m_41487_(64) and RARE rarity whose only override appends one
 * tooltip line from SeafoodFeedDescGetProcedure.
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

import tornelor.entropy.procedures.SeafoodFeedDescGetProcedure;

public class SeafoodFeedItem extends Item {
	public SeafoodFeedItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Super runs first, so the procedure's text follows any base lines.
		super.m_7373_(itemstack, world, list, flag);
		Entity entity = itemstack.m_41609_();
		double x = entity != null ? entity.m_20185_() : 0;
		double y = entity != null ? entity.m_20186_() : 0;
		double z = entity != null ? entity.m_20189_() : 0;

		// The procedure has no parameters, so the text does not depend on this stack or on the
		// flag.
		list.add(Component.m_237113_(SeafoodFeedDescGetProcedure.execute()));
	}
}
