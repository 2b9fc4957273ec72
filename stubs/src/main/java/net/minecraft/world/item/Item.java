// Stand-in for Minecraft 1.20.1 + Forge: an item type with its properties and the hooks stacks call.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	public final int maxStackSize;
	public final int maxDamage;
	public final Rarity rarity;
	public final boolean fireResistant;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.rarity = properties.rarity;
		this.fireResistant = properties.fireResistant;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	/** getMaxStackSize() */
	public int m_41459_() {
		return maxStackSize;
	}

	/** getMaxDamage() */
	public int m_41462_() {
		return maxDamage;
	}

	/** canBeDepleted(): has durability */
	public boolean m_41465_() {
		return maxDamage > 0;
	}

	/** getDescriptionId(): item.<ns>.<path> */
	public String m_5524_() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
	}

	/** getName(stack) */
	public Component m_7626_(ItemStack stack) {
		return Component.m_237115_(m_5524_());
	}

	/** use(level, player, hand) */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}

	/** useOn(context) */
	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/** finishUsingItem(stack, level, entity) */
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		return stack;
	}

	/** releaseUsing(stack, level, entity, timeLeft) */
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
	}

	/** onUseTick(level, entity, stack, remainingTicks) */
	public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingTicks) {
	}

	/** getUseDuration(stack) */
	public int m_8105_(ItemStack stack) {
		return 0;
	}

	/** getUseAnimation(stack) */
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.NONE;
	}

	/** appendHoverText(stack, level, tooltip, flag) */
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	/** hurtEnemy(stack, target, attacker) */
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	/** mineBlock(stack, level, state, pos, entity) */
	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
		return false;
	}

	/** getDestroySpeed(stack, state) */
	public float m_8102_(ItemStack stack, BlockState state) {
		return 1.0f;
	}

	/** inventoryTick(stack, level, entity, slot, selected) */
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	/** getBarColor(stack) */
	public int m_142159_(ItemStack stack) {
		return 0x00FF00;
	}

	/** getEnchantmentValue() */
	public int m_6473_() {
		return 0;
	}

	/** isValidRepairItem(stack, repair) */
	public boolean m_6832_(ItemStack stack, ItemStack repair) {
		return false;
	}

	/** Forge: whether swapping oldStack for newStack replays the hand animation. */
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return slotChanged || oldStack.m_41720_() != newStack.m_41720_();
	}

	/** Stand-in: attack damage this item adds to a player's base damage when held. */
	public float attackDamage() {
		return 0;
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? getClass().getSimpleName() : id.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		Rarity rarity = Rarity.COMMON;
		boolean fireResistant;

		/** fireResistant() */
		public Properties m_41486_() {
			fireResistant = true;
			return this;
		}

		/** stacksTo(n) */
		public Properties m_41487_(int n) {
			maxStackSize = n;
			return this;
		}

		/** rarity(r) */
		public Properties m_41497_(Rarity r) {
			rarity = r;
			return this;
		}

		/** durability(n): a damageable item does not stack */
		public Properties m_41503_(int n) {
			maxDamage = n;
			maxStackSize = 1;
			return this;
		}

		/** defaultDurability(n): durability unless one was set */
		public Properties m_41499_(int n) {
			return maxDamage == 0 ? m_41503_(n) : this;
		}
	}
}
