// Stand-in for Minecraft 1.20.1 (with Forge's hurt event): a living entity: health, hurt and death, effects, attributes, hands, item use, travel.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final ItemStack[] handItems = {ItemStack.f_41583_, ItemStack.f_41583_};
	private final ItemStack[] armorItems = {ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new HashMap<>();
	private final Map<EquipmentSlot, Map<Attribute, AttributeModifier>> equipmentModifiers = new HashMap<>();
	private float health;
	private float lastHurt;
	private boolean dead;
	private float speed;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private LivingEntity lastHurtMob;
	private int lastHurtMobTimestamp;
	protected ItemStack useItem = ItemStack.f_41583_;
	protected int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private int swingTime;
	/** yBodyRot, yBodyRotO, yHeadRot, yHeadRotO */
	public float f_20883_;
	public float f_20884_;
	public float f_20885_;
	public float f_20886_;
	/** xxa (strafe), yya (up), zza (forward) inputs */
	public float f_20900_;
	public float f_20901_;
	public float f_20902_;
	/** hurtTime, deathTime */
	public int f_20916_;
	public int f_20919_;
	/** attackAnim */
	public float f_20921_;
	/** walkAnimation */
	public final WalkAnimationState f_267362_ = new WalkAnimationState();

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier s = DefaultAttributes.m_22297_(type);
		// Falls back to the plain living attributes when no defaults are registered for the type,
		// where the game expects registered defaults.
		this.attributes = new AttributeMap(s != null ? s : m_21183_().m_22265_());
		this.health = m_21233_();
	}

	/** createLivingAttributes() */
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	// ---- health, hurt, death

	/** getHealth() */
	public float m_21223_() {
		return health;
	}

	/** setHealth(h) */
	public void m_21153_(float h) {
		health = Mth.m_14036_(h, 0.0F, m_21233_());
	}

	/** getMaxHealth() */
	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	/** isDeadOrDying() */
	public boolean m_21224_() {
		return health <= 0.0F;
	}

	public boolean m_6084_() {
		return !m_213877_() && health > 0.0F;
	}

	public boolean m_6087_() {
		return !m_213877_();
	}

	public boolean m_6094_() {
		return m_6084_();
	}

	/** isInvulnerableTo(source) */
	public boolean m_6673_(DamageSource source) {
		// Only removal counts here, unlike the game, which also checks the invulnerable flag,
		// damage type tags and creative players.
		return m_213877_();
	}

	/** hurt(source, amount): invulnerability time as the game has it; the LivingHurtEvent may change or cancel the damage. */
	public boolean m_6469_(DamageSource source, float amount) {
		// Shield blocking, fire resistance, the totem check and the game's hurt sounds and client
		// messages are all skipped in this stub.
		if (m_6673_(source) || m_9236_().m_5776_() || m_21224_())
			return false;
		boolean full = true;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			m_6475_(source, amount - lastHurt);
			lastHurt = amount;
			full = false;
		} else {
			lastHurt = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
			f_20916_ = 10;
		}
		Entity by = source.m_7639_();
		if (by instanceof LivingEntity le)
			m_6703_(le);
		if (full && by != null && !source.m_276093_(DamageTypes.f_268565_) && !source.m_276093_(DamageTypes.f_268448_)) {
			double dx = by.m_20185_() - m_20185_(), dz = by.m_20189_() - m_20189_();
			if (dx * dx + dz * dz > 1.0E-8)
				m_147240_(0.4D, dx, dz);
		}
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/** actuallyHurt(source, amount): event, armour, then health. */
	protected void m_6475_(DamageSource source, float amount) {
		// Only armour reduces the damage below: the resistance effect, protection enchantments,
		// absorption hearts and Forge's LivingDamageEvent are left out, and the armour is not worn
		// down.
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		amount = event.getAmount();
		if (amount <= 0.0F)
			return;
		float armor = (float) m_21133_(Attributes.f_22284_), toughness = (float) m_21133_(Attributes.f_22285_);
		float f = 2.0F + toughness / 4.0F;
		float reduce = Mth.m_14036_(armor - amount / f, armor * 0.2F, 20.0F);
		amount = amount * (1.0F - reduce / 25.0F);
		m_21153_(health - amount);
	}

	/** die(source) */
	public void m_6667_(DamageSource source) {
		if (dead)
			return;
		dead = true;
		// Death only writes a log line, with no loot, experience, death event or message as the
		// game has.
		m_9236_().log.add("death " + m_6095_().m_20675_() + " by " + source.m_19385_());
	}

	/** knockback(strength, x, z): pushed away from (x, z). */
	public void m_147240_(double strength, double x, double z) {
		strength *= 1.0D - m_21133_(Attributes.f_22278_);
		if (strength <= 0.0D)
			return;
		f_19812_ = true;
		Vec3 v = m_20184_();
		Vec3 d = new Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
		m_20334_(v.f_82479_ / 2.0D - d.f_82479_, m_20096_() ? Math.min(0.4D, v.f_82480_ / 2.0D + strength) : v.f_82480_, v.f_82481_ / 2.0D - d.f_82481_);
	}

	/** getLastHurtByMob() */
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	/** setLastHurtByMob(mob) */
	public void m_6703_(LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = f_19797_;
	}

	/** getLastHurtByMobTimestamp() */
	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	/** getLastHurtMob() */
	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	/** setLastHurtMob(entity) */
	public void m_21335_(Entity e) {
		lastHurtMob = e instanceof LivingEntity le ? le : null;
		lastHurtMobTimestamp = f_19797_;
	}

	/** getLastHurtMobTimestamp() */
	public int m_21215_() {
		return lastHurtMobTimestamp;
	}

	/** getMobType() */
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// ---- attributes

	/** getAttribute(attribute) */
	public AttributeInstance m_21051_(Attribute a) {
		return attributes.m_22146_(a);
	}

	/** getAttributeValue(attribute) */
	public double m_21133_(Attribute a) {
		return attributes.m_22181_(a);
	}

	/** Stand-in: puts the modifiers of held and worn items on the attributes when the stacks change. */
	public void refreshEquipment() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack now = m_6844_(slot);
			if (lastEquipment.get(slot) == now)
				continue;
			Map<Attribute, AttributeModifier> old = equipmentModifiers.remove(slot);
			if (old != null)
				for (Map.Entry<Attribute, AttributeModifier> e : old.entrySet())
					m_21051_(e.getKey()).m_22130_(e.getValue());
			Map<Attribute, AttributeModifier> mods = now.m_41619_() ? Map.of() : now.attributeModifiers(slot);
			for (Map.Entry<Attribute, AttributeModifier> e : mods.entrySet())
				m_21051_(e.getKey()).m_22118_(e.getValue());
			equipmentModifiers.put(slot, mods);
			lastEquipment.put(slot, now);
		}
	}

	// ---- effects

	/** addEffect(instance): a stronger or longer one updates the present one. */
	public boolean m_7292_(MobEffectInstance inst) {
		return m_147207_(inst, null);
	}

	/** addEffect(instance, source) */
	public boolean m_147207_(MobEffectInstance inst, Entity source) {
		MobEffectInstance old = activeEffects.get(inst.m_19544_());
		if (old == null) {
			MobEffectInstance mine = new MobEffectInstance(inst);
			activeEffects.put(inst.m_19544_(), mine);
			mine.m_19544_().m_6385_(this, attributes, mine.m_19564_());
			return true;
		}
		int oldAmp = old.m_19564_();
		if (old.m_19558_(inst)) {
			old.m_19544_().m_6386_(this, attributes, oldAmp);
			old.m_19544_().m_6385_(this, attributes, old.m_19564_());
			return true;
		}
		return false;
	}

	/** hasEffect(effect) */
	public boolean m_21023_(MobEffect e) {
		return activeEffects.containsKey(e);
	}

	/** getEffect(effect) */
	public MobEffectInstance m_21124_(MobEffect e) {
		return activeEffects.get(e);
	}

	/** getActiveEffects() */
	public Collection<MobEffectInstance> m_21220_() {
		return new ArrayList<>(activeEffects.values());
	}

	/** Stand-in: the active effects (host.Console's name for getActiveEffects). */
	public Collection<MobEffectInstance> m_21221_() {
		return m_21220_();
	}

	/** removeEffect(effect) */
	public boolean m_21195_(MobEffect e) {
		MobEffectInstance inst = activeEffects.remove(e);
		if (inst == null)
			return false;
		e.m_6386_(this, attributes, inst.m_19564_());
		return true;
	}

	/** tickEffects() */
	protected void m_21217_() {
		for (MobEffectInstance inst : new ArrayList<>(activeEffects.values()))
			if (activeEffects.get(inst.m_19544_()) == inst && !inst.tickOn(this))
				m_21195_(inst.m_19544_());
	}

	/** getJumpBoostPower() */
	public float m_285755_() {
		MobEffectInstance j = activeEffects.get(MobEffects.f_19603_);
		return j == null ? 0.0F : 0.1F * (j.m_19564_() + 1);
	}

	// ---- hands and equipment

	/** getItemBySlot(slot) */
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> handItems[0];
			case OFFHAND -> handItems[1];
			default -> armorItems[slot.ordinal() - 2];
		};
	}

	/** setItemSlot(slot, stack) */
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> handItems[0] = stack;
			case OFFHAND -> handItems[1] = stack;
			default -> armorItems[slot.ordinal() - 2] = stack;
		}
	}

	/** getItemInHand(hand) */
	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	/** setItemInHand(hand, stack) */
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/** getMainHandItem() */
	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	/** getOffhandItem() */
	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	/** broadcastBreakEvent(hand) */
	public void m_21190_(InteractionHand hand) {
		// Writes a log line, where the game sends the break to clients for sound and particles.
		m_9236_().log.add("break " + m_19879_() + " " + hand);
	}

	/** swing(hand) */
	public void m_21011_(InteractionHand hand, boolean send) {
		// The hand and the send flag are ignored, and no swing goes to clients as it does in the
		// game.
		swingTime = 0;
		f_20921_ = 0.0F;
	}

	/** getAttackAnim(partialTicks) */
	public float m_21324_(float partialTicks) {
		// Returns the last tick's value and ignores partialTicks, where the game blends between
		// ticks.
		return f_20921_;
	}

	// ---- item use

	/** startUsingItem(hand): runs for the item's use duration. */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		// Starts without Forge's use-start event, so the duration always comes from the item
		// itself.
		if (!stack.m_41619_() && !m_6117_()) {
			useItem = stack;
			useItemRemaining = stack.m_41720_().m_8105_(stack);
			usedHand = hand;
		}
	}

	/** isUsingItem() */
	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	/** getUseItem() */
	public ItemStack m_21211_() {
		return useItem;
	}

	/** getUsedItemHand() */
	public InteractionHand m_7655_() {
		return usedHand;
	}

	/** Stand-in: ends the use without calling the item. */
	public void stopUsing() {
		useItem = ItemStack.f_41583_;
		useItemRemaining = 0;
	}

	/** Releases the use: the item's m_5551_ gets the remaining ticks; the use then ends. */
	public void m_5810_() {
		if (!m_6117_())
			return;
		ItemStack stack = useItem;
		int remaining = useItemRemaining;
		stopUsing();
		stack.m_41720_().m_5551_(stack, m_9236_(), this, remaining);
	}

	/** updatingUsingItem(): each tick the item's use tick runs; at 0 left, finishUsingItem and its result goes in the hand. */
	protected void m_21329_() {
		if (!m_6117_())
			return;
		ItemStack hand = m_21120_(usedHand);
		if (hand.m_41619_() || hand.m_41720_() != useItem.m_41720_()) {
			stopUsing();
			return;
		}
		useItem = hand;
		if (useItemRemaining > 0)
			hand.m_41720_().m_5929_(m_9236_(), this, hand, useItemRemaining);
		if (m_6117_() && --useItemRemaining == 0 && !m_9236_().m_5776_()) {
			ItemStack result = hand.m_41720_().m_5922_(hand, m_9236_(), this);
			if (result != hand)
				m_21008_(usedHand, result);
			stopUsing();
		}
	}

	// ---- ticking and moving

	public void m_8119_() {
		refreshEquipment();
		super.m_8119_();
		m_21329_();
		if (!m_213877_())
			m_8107_();
		if (swingTime < 6) {
			swingTime++;
			f_20921_ = swingTime / 6.0F;
		}
	}

	/** baseTick(): effects, invulnerability and hurt timers, death. */
	public void m_6075_() {
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		super.m_6075_();
		if (m_21224_())
			m_6153_();
		if (f_19802_ > 0)
			--f_19802_;
		if (f_20916_ > 0)
			--f_20916_;
		m_21217_();
	}

	/** tickDeath(): removed 20 ticks after dying. */
	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}

	/** getSpeed() */
	public float m_6113_() {
		return speed;
	}

	/** setSpeed(f) */
	public void m_7910_(float f) {
		speed = f;
	}

	/** aiStep(): AI, then travel from the inputs (or the steering rider's), then pushing. */
	public void m_8107_() {
		float xx = f_20900_ * 0.98F, zz = f_20902_ * 0.98F;
		if (!(this instanceof Player)) {
			f_20900_ = xx;
			f_20902_ = zz;
		}
		if (!m_21224_())
			m_6140_();
		LivingEntity c = m_6688_();
		if (c instanceof Player p && m_6084_()) {
			Vec3 input = new Vec3(p.f_20900_, 0.0D, p.f_20902_);
			m_274498_(p, input);
			m_7023_(input);
		} else {
			m_7023_(new Vec3(xx, f_20901_, zz));
		}
		m_6138_();
	}

	/** serverAiStep() */
	protected void m_6140_() {
	}

	/** tickRidden(player, input) */
	protected void m_274498_(Player player, Vec3 input) {
	}

	/** moveRelative(speed, input): input turned by the yaw, added to the motion. */
	public void m_19920_(float speed, Vec3 input) {
		double d = input.m_82556_();
		if (d < 1.0E-7D)
			return;
		Vec3 v = (d > 1.0D ? input.m_82541_() : input).m_82490_(speed);
		float s = Mth.m_14031_(m_146908_() * ((float) Math.PI / 180F)), c = Mth.m_14089_(m_146908_() * ((float) Math.PI / 180F));
		m_20256_(m_20184_().m_82520_(v.f_82479_ * c - v.f_82481_ * s, v.f_82480_, v.f_82481_ * c + v.f_82479_ * s));
	}

	/** travel(input): walking with ground friction and gravity, or flying/swimming (no gravity) with drag on all axes. */
	public void m_7023_(Vec3 input) {
		if (m_20068_()) {
			m_19920_(m_6113_() > 0 ? m_6113_() * 0.1F : 0.02F, input);
			m_6478_(MoverType.SELF, m_20184_());
			m_20256_(m_20184_().m_82490_(0.91D));
		} else {
			float friction = m_20096_() ? 0.6F * 0.91F : 0.91F;
			// Ground friction is fixed at the plain block value 0.6 here, where the game reads the
			// slipperiness of the block below; water, lava and elytra get no branch of their own.
			float s = m_20096_() ? m_6113_() * (0.21600002F / (friction * friction * friction)) : (m_6688_() instanceof Player ? m_6113_() * 0.1F : 0.02F);
			m_19920_(s, input);
			m_6478_(MoverType.SELF, m_20184_());
			Vec3 v = m_20184_();
			m_20334_(v.f_82479_ * friction, (v.f_82480_ - 0.08D) * 0.98D, v.f_82481_ * friction);
		}
		m_267651_(m_20068_());
	}

	/** calculateEntityAnimation(flying) */
	public void m_267651_(boolean flying) {
		double dx = m_20185_() - f_19854_, dy = flying ? m_20186_() - f_19855_ : 0.0D, dz = m_20189_() - f_19856_;
		float f = Math.min((float) Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0F, 1.0F);
		f_267362_.m_267566_(f, 0.4F);
	}

	/** pushEntities() */
	protected void m_6138_() {
	}

	/** doPush(entity) */
	protected void m_7324_(Entity e) {
	}

	/** causeFallDamage(distance, multiplier, source): past 3 blocks, 1 per block. */
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		int dmg = Mth.m_14165_((distance - 3.0F - m_285755_() * 10.0F) * multiplier);
		if (dmg <= 0)
			return false;
		m_6469_(source, dmg);
		return true;
	}

	public void m_5616_(float f) {
		f_20885_ = f;
	}

	public void m_5618_(float f) {
		f_20883_ = f;
	}

	// ---- saving

	public void m_7380_(CompoundTag tag) {
		// Only health and death time are written, while the game also saves effects, attributes,
		// absorption and hurt timers; the reader below restores health alone.
		tag.m_128350_("Health", health);
		tag.m_128405_("DeathTime", f_20919_);
	}

	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			m_21153_(tag.m_128457_("Health"));
	}
}
