package tornelor.entropy.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import tornelor.entropy.entity.DarkEyeEntity;
import tornelor.entropy.init.EntropyModEntities;

/**
 * Held use: m_7203_ starts the use and, on the server, spawns one DarkEyeEntity owned by the user.
 * The eye does the rest and discards itself once the use stops.
 */
public class DarkHeartItem extends Item {
	public DarkHeartItem() {
		super(new Item.Properties().m_41503_(512).m_41497_(Rarity.create("Darkness", ChatFormatting.DARK_RED)));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_6473_() {
		return 10;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Long enough that the use only ends when it is released.
		return 72000;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// super's result is kept; m_6672_ follows on the same hand.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		entity.m_6672_(hand);
		if (!world.m_5776_()) {
			// DATA_owner holds the user's UUID string, which the eye's tick resolves every call.
			DarkEyeEntity eye = new DarkEyeEntity(EntropyModEntities.DARK_EYE.get(), world);
			eye.m_6034_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
			eye.m_20088_().m_135381_(DarkEyeEntity.DATA_owner, entity.m_20149_());
			world.m_7967_(eye);
		}
		return ar;
	}
}
