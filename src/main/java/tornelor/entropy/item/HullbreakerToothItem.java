package tornelor.entropy.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain material item; the halberd is repaired with it.
 */
public class HullbreakerToothItem extends Item {
	public HullbreakerToothItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
