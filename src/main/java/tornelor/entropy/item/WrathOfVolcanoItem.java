/*
 * An unstackable, fire-resistant item that is charged like a bow for 20 ticks. Right-click starts
 * the use; holding through all 20 ticks runs WOVUseProcedure for the user, while letting go
 * earlier runs EndUseProcedure instead. Finishing returns the superclass's stack, so nothing here
 * uses up the item.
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

import tornelor.entropy.procedures.EndUseProcedure;
import tornelor.entropy.procedures.WOVUseProcedure;

public class WrathOfVolcanoItem extends Item {
	public WrathOfVolcanoItem() {
		// The rarity is a new one named "Crustal" with dark red text.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.create("Crustal", ChatFormatting.DARK_RED)));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// 20 ticks is one second at the normal tick rate; when they run out, the finish handler
		// fires.
		return 20;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Without this start of use, neither the finish nor the release handler would ever run.
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Runs only after a full 20-tick hold; the position values read above do not feed into the
		// call.
		WOVUseProcedure.execute(world, entity);
		return retval;
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// Reached when use stops before the 20 ticks end, so an early release gets this procedure
		// and not the volcano effect.
		EndUseProcedure.execute();
	}
}
