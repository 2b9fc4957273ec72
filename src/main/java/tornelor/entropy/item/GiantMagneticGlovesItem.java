/*
 * An item that is held in use. m_7203_ starts the use, and m_5929_ forwards the user and their
 * current position to GTCUsingProcedure on each use tick until release. The tooltip adds one line
 * from GetGHDescProcedure after super's lines. Stacks are limited to one item.
 */
package tornelor.entropy.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import tornelor.entropy.procedures.GTCUsingProcedure;
import tornelor.entropy.procedures.GetGHDescProcedure;

/**
 * Held use: every use tick hands the user to GTCUsingProcedure, which pushes the user's falling
 * blocks outward.
 */
public class GiantMagneticGlovesItem extends Item {
	public GiantMagneticGlovesItem() {
		// Stack size is limited to one.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// At 20 ticks per second, 72000 ticks is an hour of game time, so in practice the use ends
		// only on release.
		return 72000;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// A null entity gives 0 coordinates.
		Entity entity = itemstack.m_41609_();
		double x = entity != null ? entity.m_20185_() : 0;
		double y = entity != null ? entity.m_20186_() : 0;
		double z = entity != null ? entity.m_20189_() : 0;

		// Appended after super's lines.
		list.add(Component.m_237113_(GetGHDescProcedure.execute()));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// super's result is returned; m_6672_ follows on the same hand.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public void m_5929_(Level world, LivingEntity entity, ItemStack itemstack, int timeLeft) {
		// The position is read fresh on each call, so the procedure follows the user as they move.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// timeLeft is not passed on, so the procedure treats every tick of the use alike.
		GTCUsingProcedure.execute(world, x, y, z, entity);
	}
}
