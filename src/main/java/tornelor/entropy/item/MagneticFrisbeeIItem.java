/*
 * Defines an item with m_41503_(128) and UNCOMMON rarity that turns a held use into a
 * MagneticFrisbeeEntity projectile. m_7203_ wraps the hand's stack and calls m_6672_. m_8105_
 * gives 72000, the base for the threshold test in m_5551_. When m_5551_ passes its guards, it
 * spawns the projectile, configures it from the stack, records the stack on it and reduces the
 * stack. Repair accepts the registry entry "minecraft:iron_ingot".
 */
package tornelor.entropy.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.entity.MagneticFrisbeeEntity;
import tornelor.entropy.procedures.MffireProcedure;

public class MagneticFrisbeeIItem extends Item {
	public MagneticFrisbeeIItem() {
		super(new Item.Properties().m_41503_(128).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_6473_() {
		return 13;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 72000;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Unlike the other use items in this package, super is not called; the holder is built
		// with m_19090_ around the stack in that hand.
		InteractionResultHolder<ItemStack> ar = InteractionResultHolder.m_19090_(entity.m_21120_(hand));
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		return Ingredient.m_43927_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:iron_ingot")))).test(repairitem);
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// The whole body is skipped unless world.m_5776_() is false and the user is a
		// ServerPlayer.
		if (!world.m_5776_() && entity instanceof ServerPlayer player) {
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			// The threshold works off the difference between m_8105_ and time. With time 71995 the
			// difference is 72000 − 71995 = 5, which is at most 6, so the method returns with no
			// projectile and the stack untouched. With time 71990 the difference is 10, and the
			// throw goes ahead.
			if (this.m_8105_(itemstack) - time <= 6)
				return;
			MagneticFrisbeeEntity projectile = MagneticFrisbeeEntity.shoot(world, entity, world.m_213780_());
			// m_20254_(120) is applied only when MffireProcedure returns true for this stack.
			if (MffireProcedure.execute(itemstack)) {
				projectile.m_20254_(120);
			}
			projectile.m_36762_(true);
			// m_41622_ runs before itemmf is set, so the recorded stack reflects it. Its callback
			// calls m_21190_ on the user with entity.m_7655_().
			itemstack.m_41622_(1, entity, e -> e.m_21190_(entity.m_7655_()));
			// With pickup DISALLOWED, the projectile cannot be collected as an arrow item.
			projectile.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
			// itemmf is taken from m_41777_ before m_41774_(1) below, so the projectile holds the
			// stack as it stood before that last call.
			projectile.itemmf = itemstack.m_41777_();
			itemstack.m_41774_(1);
		}
	}
}
