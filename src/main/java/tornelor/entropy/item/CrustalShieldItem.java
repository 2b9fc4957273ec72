/*
 * Defines a shield with m_41503_(1000) and a custom "Darkness" rarity in dark red, whose m_142159_
 * returns one fixed int for every stack. When m_7579_ fires, CSHitEffectProcedure receives the
 * first entity's level and coordinates, both entities and the stack. Repair matching accepts
 * whatever the Forge registry holds under "alexscaves:tectonic_shard".
 */
package tornelor.entropy.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.procedures.CSHitEffectProcedure;

public class CrustalShieldItem extends ShieldItem {
	public CrustalShieldItem() {
		super(new Item.Properties().m_41503_(1000).m_41497_(Rarity.create("Darkness", ChatFormatting.DARK_RED)));
	}

	public int m_142159_(ItemStack is) {
		return 11796480;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The level comes from entity via m_9236_ and the coordinates from entity too, not from
		// sourceentity; super's return value is passed straight through.
		CSHitEffectProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity, itemstack);
		return retval;
	}

	@Override
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		// A fresh Ingredient is built on each call and only repairitem is tested; the shield's own
		// itemstack is not read.
		return Ingredient.m_43927_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:tectonic_shard")))).test(repairitem);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
