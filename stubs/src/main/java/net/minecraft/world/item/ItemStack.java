// Stand-in for Minecraft 1.20.1 + Forge: a stack of items with count, NBT tag, damage and enchantments
// (both kept in the tag: "Damage", and "Enchantments" as id -> level).
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;

import host.VanillaItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
	/** EMPTY */
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
	private static final UUID WEAPON_DAMAGE = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	/** getItem(); air for an empty stack */
	public Item m_41720_() {
		return m_41619_() ? VanillaItems.AIR : item;
	}

	/** isEmpty() */
	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == VanillaItems.AIR || count <= 0;
	}

	/** is(item) */
	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	/** is(tag) */
	public boolean m_204117_(TagKey<Item> itemTag) {
		return !m_41619_() && itemTag.contains(ForgeRegistries.ITEMS.getKey(item));
	}

	/** getCount() */
	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	/** setCount(n) */
	public void m_41764_(int n) {
		if (this != f_41583_)
			count = n;
	}

	/** grow(n) */
	public void m_41769_(int n) {
		m_41764_(count + n);
	}

	/** shrink(n) */
	public void m_41774_(int n) {
		m_41764_(count - n);
	}

	/** getMaxStackSize() */
	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	/** copy() */
	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null)
			copy.tag = tag.m_6426_();
		return copy;
	}

	/** getTag(), may be null */
	public CompoundTag m_41783_() {
		return tag;
	}

	/** getOrCreateTag() */
	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	/** isSameItemSameTags(a, b) */
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
	}

	/** isDamageableItem() */
	public boolean m_41763_() {
		return !m_41619_() && item.m_41465_() && (tag == null || !tag.m_128471_("Unbreakable"));
	}

	/** getDamageValue() */
	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	/** setDamageValue(n) */
	public void m_41721_(int n) {
		m_41784_().m_128405_("Damage", Math.max(0, n));
	}

	/** getMaxDamage() */
	public int m_41776_() {
		return m_41720_().m_41462_();
	}

	/** hurt(amount, random, player): adds damage; true when the stack is now broken. */
	public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
		if (!m_41763_())
			return false;
		int damage = m_41773_() + amount;
		m_41721_(damage);
		return damage >= m_41776_();
	}

	/** hurtAndBreak(amount, entity, onBroken): no wear on the client or for creative players; a broken stack is used up. */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.m_9236_().m_5776_() || (entity instanceof Player p && p.m_150110_().f_35937_))
			return;
		if (m_41763_() && m_220157_(amount, null, entity instanceof ServerPlayer sp ? sp : null)) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	/** Forge: level of an enchantment on this stack, 0 when absent. */
	public int getEnchantmentLevel(Enchantment enchantment) {
		return EnchantmentHelper.m_44843_(enchantment, this);
	}

	/** enchant(enchantment, level): stores it in the tag */
	public void m_41663_(Enchantment enchantment, int level) {
		CompoundTag all = m_41784_().m_128469_("Enchantments");
		all.m_128405_(String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)), level);
		tag.m_128365_("Enchantments", all);
	}

	/** mineBlock(level, state, pos, player) */
	public void m_41686_(Level level, BlockState state, BlockPos pos, Player player) {
		if (!m_41619_())
			item.m_6813_(this, level, state, pos, player);
	}

	/** Stand-in: the attribute modifiers the stack gives its holder in a slot (a held weapon's attack damage). */
	public Map<Attribute, AttributeModifier> attributeModifiers(EquipmentSlot slot) {
		Map<Attribute, AttributeModifier> map = new LinkedHashMap<>();
		if (slot == EquipmentSlot.MAINHAND && !m_41619_() && item.attackDamage() != 0)
			map.put(Attributes.f_22281_, new AttributeModifier(WEAPON_DAMAGE, "Weapon modifier", item.attackDamage(), AttributeModifier.Operation.ADDITION));
		return map;
	}

	/** getEntityRepresentation(): the entity (item frame, item entity) showing this stack; none here */
	public Entity m_41609_() {
		return null;
	}

	/** getHoverName() */
	public Component m_41786_() {
		return m_41720_().m_7626_(this);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
