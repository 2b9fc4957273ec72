// Stand-in for Minecraft 1.20.1 (with Forge's events): a player: inventory, abilities, cooldowns, attack, interaction, pick-up, tick events.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.items.IItemHandler;

/**
 * Saving writes only SelectedItemSlot, while vanilla also stores the inventory, abilities,
 * experience and more.
 */
public class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	/** Stand-in: action-bar and chat messages shown to this player. */
	public final List<String> messages = new ArrayList<>();
	private final IItemHandler itemHandler = new IItemHandler() {
		public int getSlots() {
			return inventory.f_35974_.size();
		}

		public ItemStack getStackInSlot(int slot) {
			return inventory.f_35974_.get(slot);
		}

		public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
			// Only an empty slot takes a stack, whole even past its max size; Forge's wrapper also
			// merges into matching stacks and returns what exceeds the limit.
			if (stack.m_41619_() || !inventory.f_35974_.get(slot).m_41619_())
				return stack;
			if (!simulate)
				inventory.f_35974_.set(slot, stack.m_41777_());
			return ItemStack.f_41583_;
		}

		public ItemStack extractItem(int slot, int amount, boolean simulate) {
			ItemStack s = inventory.f_35974_.get(slot);
			if (s.m_41619_() || amount <= 0)
				return ItemStack.f_41583_;
			ItemStack out = s.m_41777_();
			out.m_41764_(Math.min(amount, s.m_41613_()));
			if (!simulate)
				s.m_41764_(s.m_41613_() - out.m_41613_());
			return out;
		}

		public int getSlotLimit(int slot) {
			return 64;
		}

		public boolean isItemValid(int slot, ItemStack stack) {
			return true;
		}
	};

	public Player(Level level, GameProfile profile) {
		super(host.Vanilla.PLAYER, level);
		this.gameProfile = profile;
		this.uuid = profile.getId();
	}

	/** createAttributes() */
	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D).m_22266_(Attributes.f_22283_);
	}

	/** getGameProfile() */
	public GameProfile m_36316_() {
		return gameProfile;
	}

	/** getInventory() */
	public Inventory m_150109_() {
		return inventory;
	}

	/** getAbilities() */
	public Abilities m_150110_() {
		return abilities;
	}

	/** getCooldowns() */
	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	/** displayClientMessage(message, actionBar) */
	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message.getString());
		m_9236_().log.add("message " + message.getString());
	}

	public float m_20192_() {
		return m_6144_() ? 1.27F : 1.62F;
	}

	public double m_6049_() {
		return -0.35D;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.ordinal() - 2);
		};
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> {
				if (inventory.f_35977_ >= 0 && inventory.f_35977_ < 9)
					inventory.f_35974_.set(inventory.f_35977_, stack);
			}
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.ordinal() - 2, stack);
		}
	}

	/** getCapability: the inventory's 36 slots as ITEM_HANDLER, else the attached providers. */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// Every side gets the 36 main slots here, even when dead; Forge checks the player is alive
		// and, by side, also exposes armour and offhand.
		if (cap == ForgeCapabilities.ITEM_HANDLER)
			return LazyOptional.of(() -> itemHandler).cast();
		return super.getCapability(cap, side);
	}

	/** hurt: creative players take only the damage that kills anyone. */
	public boolean m_6469_(DamageSource source, float amount) {
		if (abilities.f_35934_ && !source.m_276093_(DamageTypes.f_286979_) && !source.m_276093_(DamageTypes.f_268724_))
			return false;
		return super.m_6469_(source, amount);
	}

	/** tickDeath(): players stay (there is no respawn). */
	protected void m_6153_() {
		++f_20919_;
	}

	/** tick(): PlayerTickEvent START, the living tick, cooldowns, inventory ticks, pick-ups, PlayerTickEvent END. */
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		cooldowns.m_41518_();
		inventory.m_36068_();
		if (!m_9236_().m_5776_() && m_6084_()) {
			// Vanilla touches every entity in this box; here only items, arrows and orbs.
			for (Entity e : m_9236_().m_45933_(this, m_20191_().m_82377_(1.0D, 0.5D, 1.0D)))
				if (e instanceof ItemEntity || e instanceof AbstractArrow || e instanceof ExperienceOrb)
					e.m_6123_(this);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** rideTick(): sneaking gets off the vehicle. */
	public void m_6083_() {
		if (!m_9236_().m_5776_() && m_6144_() && m_20159_()) {
			m_8127_();
			m_20260_(false);
			return;
		}
		super.m_6083_();
	}

	public void m_8107_() {
		m_7910_((float) m_21133_(Attributes.f_22279_));
		super.m_8107_();
	}

	/** drop(stack, traceItem): thrown from the eyes along the look. */
	public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
		if (stack.m_41619_())
			return null;
		// Vanilla adds a small random spread and records the thrower when traceItem is set, and
		// Forge posts ItemTossEvent; this stub does none of these.
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3D, m_20189_(), stack);
		item.m_32010_(40);
		item.m_20256_(m_20154_().m_82490_(0.3D));
		m_9236_().m_7967_(item);
		return item;
	}

	/** getDigSpeed(state, pos) (Forge): the held item's speed on the block, then PlayerEvent.BreakSpeed. */
	public float getDigSpeed(BlockState state, BlockPos pos) {
		ItemStack held = m_21205_();
		float speed = held.m_41619_() ? 1.0F : held.m_41720_().m_8102_(held, state);
		PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, state, speed, pos);
		return MinecraftForge.EVENT_BUS.post(event) ? -1.0F : event.getNewSpeed();
	}

	/** attack(target): damage from ATTACK_DAMAGE (held item included); on a hit the item's hurtEnemy runs. */
	public void m_5706_(Entity target) {
		refreshEquipment();
		// Unlike vanilla, this has no attack-cooldown scaling, critical hits, sweeping, knockback,
		// enchantment bonus or Forge AttackEntityEvent.
		float dmg = (float) m_21133_(Attributes.f_22281_);
		ItemStack stack = m_21205_();
		m_21011_(InteractionHand.MAIN_HAND, false);
		if (target.m_6469_(DamageSource.of(DamageTypes.playerAttack, this, this), dmg)) {
			m_21335_(target);
			if (target instanceof LivingEntity le && !stack.m_41619_()) {
				stack.m_41720_().m_7579_(stack, le, this);
				if (stack.m_41619_())
					m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			}
		}
	}

	/** interactOn(entity, hand): the EntityInteract event first; unless canceled, the entity's interact. */
	public InteractionResult m_36157_(Entity target, InteractionHand hand) {
		PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		return target.m_6096_(this, hand);
	}

	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
	}
}
