/*
 * An axe built on an anonymous Tier with fixed numbers, repaired with the tectonic shard looked up
 * from the item registry. Each mined block raises the stack's "temperature" through
 * IncreaseTemperatureProcedure, and each inventory tick passes the stack to
 * DescreaseTempProcedure, so the value climbs with use and drops while the axe is carried.
 */
package tornelor.entropy.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.procedures.DescreaseTempProcedure;
import tornelor.entropy.procedures.IncreaseTemperatureProcedure;

/**
 * Axe with the crustal tier and the same temperature handling as the hoe and sword.
 */
public class CrustalAxeItem extends AxeItem {
	/**
	 * Attack damage is 5 plus the tier's 4; with a player's base of 1 the axe hits for 10. Speed
	 * -3 on a base of 4 gives 1 swing per second. The item is fire resistant and uses the custom
	 * "Crustal" rarity.
	 */
	public CrustalAxeItem() {
		// Durability 1110, mining speed 11, attack bonus 4, mining level 6, enchantability 41.
		super(new Tier() {
			public int m_6609_() {
				return 1110;
			}

			public float m_6624_() {
				return 11f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 6;
			}

			public int m_6601_() {
				return 41;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:tectonic_shard"))));
			}
		}, 5f, -3f, new Item.Properties().m_41486_().m_41497_(Rarity.create("Crustal", ChatFormatting.DARK_RED)));
	}

	@Override
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		// super runs first and its result is returned unchanged; heat is added after it for every
		// mined block.
		boolean retval = super.m_6813_(itemstack, world, blockstate, pos, entity);
		IncreaseTemperatureProcedure.execute(itemstack);
		return retval;
	}

	/**
	 * Returns true on a slot or item change, and for unequal stacks with equal "temperature"
	 * entries, so temperature-only changes skip the re-equip animation.
	 */
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		// && binds before ||, so the last two tests form one case. Example: same item with
		// temperatures 3.0 and 4.0 gives false, while an equal temperature with other data changed
		// gives true. m_41784_ adds an empty tag to a stack lacking one, and a missing entry reads
		// as 0.
		return slotChanged || oldStack.m_41720_() != newStack.m_41720_() || !oldStack.equals(newStack)
				&& oldStack.m_41784_().m_128459_("temperature") == newStack.m_41784_().m_128459_("temperature");
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// Runs for the stack in any slot, selected or not, on client and server alike.
		super.m_6883_(itemstack, world, entity, slot, selected);
		DescreaseTempProcedure.execute(world, entity, itemstack);
	}
}
