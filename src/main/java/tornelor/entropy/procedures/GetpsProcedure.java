/*
 * Works out a shield capacity by reading the entity's item-handler capability and adding 10 for
 * each matching stack found while scanning slots in index order.
 */
package tornelor.entropy.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

import tornelor.entropy.init.EntropyModItems;

public class GetpsProcedure {
	/**
	 * The Luxtructo shield's capacity: 10 for each BLESSING_OF_LUXTRUCTO in the first nine handler
	 * slots (the hotbar), so one blessing gives 10 and none gives 0.
	 */
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return 0;
		double ix = 0;
		double shieldCount = 0;
		{
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			// An entity with no item handler leaves the reference null, so the loop is skipped and
			// the result is 0.
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
			if (_iitemhandlerref.get() != null) {
				for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
					// The item is read from a copy of the stack; nothing is changed in the
					// handler.
					ItemStack _itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
					ix = ix + 1;
					// ix counts the slots visited, so the loop breaks on the tenth slot (index 9).
					// Example: blessings in slots 0 and 4 give 20, while a blessing only in slot 9
					// gives 0.
					if (ix > 9)
						break;
					if (_itemstackiterator.m_41720_() == EntropyModItems.BLESSING_OF_LUXTRUCTO.get()) {
						shieldCount = shieldCount + 10;
					}
				}
			}
		}
		return shieldCount;
	}
}
