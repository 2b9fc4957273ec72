/*
 * Defines a sword on an inline Tier repaired with Blocks.f_152573_, carrying a custom "Chasm"
 * rarity in dark blue. Hitting hands the first LivingEntity argument to
 * FearOfTheSeaDebuffProcedure. The use overrides work as a set: m_7203_ calls super and then
 * m_6672_ on the hand, m_6164_ and m_8105_ give BOW and 20, and m_5922_ passes world, user and
 * stack to FOSUsedProcedure.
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
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import tornelor.entropy.procedures.FOSUsedProcedure;
import tornelor.entropy.procedures.FearOfTheSeaDebuffProcedure;

public class FearOfTheSeaItem extends SwordItem {
	public FearOfTheSeaItem() {
		// Tier values here (512, 5f, 4f, 2, 10) are constants unrelated to the Crustal tiers.
		super(new Tier() {
			public int m_6609_() {
				return 512;
			}

			public float m_6624_() {
				return 5f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 10;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Blocks.f_152573_));
			}
		}, 3, -3f, new Item.Properties().m_41486_().m_41497_(Rarity.create("Chasm", ChatFormatting.DARK_BLUE)));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only entity is passed; sourceentity plays no part in the debuff call.
		FearOfTheSeaDebuffProcedure.execute(entity);
		return retval;
	}

	public int m_142159_(ItemStack is) {
		// Returns the same int for any stack; is is never read.
		return 1318575;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// Shares the BOW value with the other held-use items in this package.
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// The stack is ignored, so every Fear of the Sea stack reports 20.
		return 20;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Super's holder is kept, and that same holder is returned after m_6672_ is called with
		// the hand.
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
		// The procedure is given the incoming itemstack, while retval, the stack super returned,
		// is what goes back to the caller.
		FOSUsedProcedure.execute(world, entity, itemstack);
		return retval;
	}
}
