/*
 * Defines an item with m_41487_(1) and a custom "Darkness" rarity in dark red, using the BOW
 * animation. m_7203_ calls super and then m_6672_ on the hand. m_5922_ passes world, user and
 * stack to DarknessWandUseProcedure. m_5551_ calls the parameterless EndUseProcedure, just as
 * MutantDrugItem does.
 */
package tornelor.entropy.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import tornelor.entropy.procedures.DarknessWandUseProcedure;
import tornelor.entropy.procedures.EndUseProcedure;

public class WandOfDarknessItem extends Item {
	public WandOfDarknessItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.create("Darkness", ChatFormatting.DARK_RED)));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Returns 30, so a use finishes after 30 ticks.
		return 30;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// No tooltip text is added beyond the base class's.
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The holder from super is kept unchanged and returned after m_6672_ is called with the
		// same hand.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The procedure receives the original itemstack; retval from super is returned regardless
		// of what the procedure does.
		DarknessWandUseProcedure.execute(world, entity, itemstack);
		return retval;
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// Bypasses super entirely and forwards none of the stack, world, user or time, so the
		// procedure behaves the same for every release.
		EndUseProcedure.execute();
	}
}
