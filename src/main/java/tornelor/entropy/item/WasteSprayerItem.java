/*
 * A spraying tool that is held down like a bow: each server tick of use on a player, if
 * CheckWSUseProcedure allows it, fires a WasteWaterEntity and costs one point of durability.
 * Right-click only starts the use, and the very long use duration keeps the spray going until the
 * player lets go. The tooltip adds one line from WasteSprayerGetDescProcedure after the default
 * lines.
 */
package tornelor.entropy.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import tornelor.entropy.entity.WasteWaterEntity;
import tornelor.entropy.procedures.CheckWSUseProcedure;
import tornelor.entropy.procedures.WasteSprayerGetDescProcedure;

public class WasteSprayerItem extends Item {
	public WasteSprayerItem() {
		// Durability 128 with one point spent per shot means a fresh stack fires 128 times before
		// it breaks.
		super(new Item.Properties().m_41503_(128).m_41497_(Rarity.COMMON));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// 70000 ticks is close to an hour at 20 ticks per second, so use in practice lasts until
		// release and the per-tick handler below keeps firing.
		return 70000;
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		Entity entity = itemstack.m_41609_();
		double x = entity != null ? entity.m_20185_() : 0;
		double y = entity != null ? entity.m_20186_() : 0;
		double z = entity != null ? entity.m_20189_() : 0;

		// Appended after the superclass lines as literal text, so the procedure's string is shown
		// exactly as returned.
		list.add(Component.m_237113_(WasteSprayerGetDescProcedure.execute()));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The held stack is returned as it is; starting use here is what makes the per-tick
		// handler run on later ticks.
		InteractionResultHolder<ItemStack> ar = InteractionResultHolder.m_19090_(entity.m_21120_(hand));
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public int m_142159_(ItemStack stack) {
		return 37417;
	}

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Durability drops on every shot, and returning false stops each change from replaying the
        // equip animation in the hand.
        return false;
    }	

	@Override
	public void m_5929_(Level world, LivingEntity entity, ItemStack itemstack, int timeLeft) {
		// Shots are fired only on the server and only for player users, since the creative check
		// below needs a ServerPlayer.
		if (!world.m_5776_() && entity instanceof ServerPlayer player) {
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			// When the procedure says no, the tick passes with no shot and no wear.
			if (CheckWSUseProcedure.execute(world, entity, itemstack)) {
				double velocity1 = 1.2;
				double ammo2 = 0.5;
				ItemStack itemstack1 = ItemStack.f_41583_;
				// The shot starts with speed 1.2 and uses the level's random source; 0.5 and 0 are
				// passed on unchanged.
				WasteWaterEntity entityarrow = WasteWaterEntity.shoot(world, entity, world.m_213780_(), (float) velocity1, ammo2, 0);
				// The callback runs only when this point breaks the stack and sends the break
				// event for the hand that is in use.
				itemstack.m_41622_(1, entity, e -> {
					e.m_21190_(entity.m_7655_());
				});
				// Shots fired in creative mode can be picked up only in creative mode.
				if (player.m_150110_().f_35937_) {
					entityarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
				} else {
					if (itemstack1.m_41763_() && itemstack1.m_220157_(1, world.m_213780_(), player)) {
						itemstack1.m_41774_(1);
						itemstack1.m_41721_(0);
						if (itemstack1.m_41619_())
							player.m_150109_().m_36057_(itemstack1);
					}
				}
			}
		}
	}
}
