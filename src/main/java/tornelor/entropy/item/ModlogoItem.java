package tornelor.entropy.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain item with no behaviour; it only serves as the creative tab icon.
 */
public class ModlogoItem extends Item {
	public ModlogoItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
