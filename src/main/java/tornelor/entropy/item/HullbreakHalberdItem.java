package tornelor.entropy.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import tornelor.entropy.entity.HullbreakHalberdThrewEntity;
import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.init.EntropyModItems;
import tornelor.entropy.procedures.AddSmashEfProcedure;

/**
 * Weapon that smashes what it strikes. Held and released, it is thrown as a
 * HullbreakHalberdThrewEntity carrying a copy of the stack, which raises water columns where it
 * lands and flies home.
 */
public class HullbreakHalberdItem extends SwordItem {
	public HullbreakHalberdItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1024;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 6f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(EntropyModItems.HULLBREAKER_TOOTH.get()));
			}
		}, 3, -3f, new Item.Properties().m_41486_().m_41497_(Rarity.RARE));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The smash runs after super and does not change the returned value.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		AddSmashEfProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// 72000 is the base that time is compared against in m_5551_.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The result wraps the held stack directly; super is not called.
		InteractionResultHolder<ItemStack> ar = InteractionResultHolder.m_19090_(entity.m_21120_(hand));
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// Only the server throws, and only for a ServerPlayer.
		if (!world.m_5776_() && entity instanceof ServerPlayer player) {
			// A hold of 6 ticks or less throws nothing, as with the frisbee.
			if (this.m_8105_(itemstack) - time <= 6)
				return;
			HullbreakHalberdThrewEntity projectile = new HullbreakHalberdThrewEntity(EntropyModEntities.HULLBREAK_HALBERD_THREW.get(), entity, world);
			projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
			projectile.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
			itemstack.m_41622_(1, entity, e -> e.m_21190_(entity.m_7655_()));
			// The copy keeps the damage just taken and is what the owner gets back.
			projectile.itemhb = itemstack.m_41777_();
			world.m_7967_(projectile);
			itemstack.m_41774_(1);
		}
	}
}
