package tornelor.entropy.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import tornelor.entropy.entity.ToxicGrenadePEntity;
import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.procedures.TGUsedProcedure;

/**
 * Thrown at once on use: the server launches a ToxicGrenadePEntity owned by the user, then
 * TGUsedProcedure uses one up.
 */
public class ToxicGrenadeItem extends Item {
	public ToxicGrenadeItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		if (!world.m_5776_()) {
			// Flies along the user's look at speed 1; its fuse runs in ToxicGrenadeTickProcedure.
			ToxicGrenadePEntity grenade = new ToxicGrenadePEntity(EntropyModEntities.TOXIC_GRENADE_P.get(), entity, world);
			grenade.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1f, 0);
			world.m_7967_(grenade);
		}
		TGUsedProcedure.execute(itemstack);
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
