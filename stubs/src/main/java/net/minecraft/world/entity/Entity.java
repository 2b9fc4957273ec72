// Stand-in for Minecraft 1.20.1 (with Forge's additions): an entity: position, motion, rotation, box, riding, fire, synced and persistent data, NBT, capabilities.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	/** random */
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	/** entityData */
	protected final SynchedEntityData f_19804_;
	/** tickCount */
	public int f_19797_;
	/** invulnerableTime */
	public int f_19802_;
	/** fallDistance */
	public float f_19789_;
	/** xOld, yOld, zOld */
	public double f_19790_;
	public double f_19791_;
	public double f_19792_;
	/** xo, yo, zo: position at the start of the tick */
	public double f_19854_;
	public double f_19855_;
	public double f_19856_;
	/** yRotO, xRotO */
	public float f_19859_;
	public float f_19860_;
	/** noPhysics */
	public boolean f_19794_;
	/** hasImpulse */
	public boolean f_19812_;
	/** hurtMarked */
	public boolean f_19864_;
	/** horizontalCollision, verticalCollision */
	public boolean f_19862_;
	public boolean f_19863_;
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private AABB bb;
	private boolean onGround;
	private boolean noGravity;
	private boolean silent;
	private boolean shiftKeyDown;
	private int remainingFireTicks;
	private float maxUpStep;
	private boolean removed;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private CompoundTag persistentData;
	private Map<ResourceLocation, ICapabilityProvider> capabilities;
	private Component customName;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19804_ = new SynchedEntityData(this);
		this.bb = makeBox();
		this.m_8097_();
	}

	/** defineSynchedData() */
	protected void m_8097_() {
	}

	/** getType() */
	public EntityType<?> m_6095_() {
		return type;
	}

	/** level() */
	public Level m_9236_() {
		return level;
	}

	/** getId() */
	public int m_19879_() {
		return id;
	}

	/** getUUID() */
	public UUID m_20148_() {
		return uuid;
	}

	/** getStringUUID() */
	public String m_20149_() {
		return uuid.toString();
	}

	/** getEntityData() */
	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	/** getPersistentData() (Forge) */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	/** Stand-in: the attached capability providers; AttachCapabilitiesEvent is posted on the first call. */
	public Map<ResourceLocation, ICapabilityProvider> capabilities() {
		if (capabilities == null) {
			AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
			MinecraftForge.EVENT_BUS.post(event);
			capabilities = new LinkedHashMap<>(event.getCapabilities());
		}
		return capabilities;
	}

	/** getCapability(cap, side) (Forge): asks the attached providers. */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : capabilities().values()) {
			LazyOptional<T> r = p.getCapability(cap, side);
			if (r.isPresent())
				return r;
		}
		return LazyOptional.empty();
	}

	// ---- position, box, rotation

	/** getX() */
	public double m_20185_() {
		return x;
	}

	/** getY() */
	public double m_20186_() {
		return y;
	}

	/** getZ() */
	public double m_20189_() {
		return z;
	}

	/** getEyeY() */
	public double m_20188_() {
		return y + m_20192_();
	}

	/** position() */
	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	/** blockPosition() */
	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	/** setPos(x, y, z) */
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.bb = makeBox();
	}

	/** teleportTo(x, y, z) */
	public void m_6021_(double x, double y, double z) {
		// Moves only this entity, on either side, whereas Minecraft does it only on a server level
		// and then repositions the riders too.
		m_7678_(x, y, z, yRot, xRot);
	}

	/** moveTo(x, y, z, yRot, xRot): also the old position and rotation. */
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		f_19854_ = f_19790_ = x;
		f_19855_ = f_19791_ = y;
		f_19856_ = f_19792_ = z;
		m_146922_(yRot);
		m_146926_(xRot);
		f_19859_ = this.yRot;
		f_19860_ = this.xRot;
	}

	/** Stand-in: the box from the type's size around the position. */
	protected AABB makeBox() {
		double w = m_20205_() / 2.0D;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	/** getBoundingBox() */
	public AABB m_20191_() {
		return bb;
	}

	/** getBbWidth() */
	public float m_20205_() {
		return type == null ? 0.6F : type.width;
	}

	/** getBbHeight() */
	public float m_20206_() {
		return type == null ? 1.8F : type.height;
	}

	/** getEyeHeight() */
	public float m_20192_() {
		return m_20206_() * 0.85F;
	}

	/** getYRot() */
	public float m_146908_() {
		return yRot;
	}

	/** getXRot() */
	public float m_146909_() {
		return xRot;
	}

	/** setYRot(f) */
	public void m_146922_(float f) {
		if (Float.isFinite(f))
			yRot = f;
	}

	/** setXRot(f) */
	public void m_146926_(float f) {
		if (Float.isFinite(f))
			xRot = f;
	}

	/** setRot(yRot, xRot) */
	public void m_19915_(float yRot, float xRot) {
		m_146922_(yRot % 360.0F);
		m_146926_(xRot % 360.0F);
	}

	/** setYHeadRot(f) */
	public void m_5616_(float f) {
	}

	/** setYBodyRot(f) */
	public void m_5618_(float f) {
	}

	/** calculateViewVector(xRot, yRot) */
	protected final Vec3 viewVector(float xRot, float yRot) {
		float f = xRot * ((float) Math.PI / 180F);
		float f1 = -yRot * ((float) Math.PI / 180F);
		float c1 = Mth.m_14089_(f1), s1 = Mth.m_14031_(f1), c = Mth.m_14089_(f), s = Mth.m_14031_(f);
		return new Vec3(s1 * c, -s, c1 * c);
	}

	/** getLookAngle() */
	public Vec3 m_20154_() {
		return viewVector(xRot, yRot);
	}

	/** getViewVector(partialTicks) */
	public Vec3 m_20252_(float partialTicks) {
		return viewVector(Mth.m_14179_(partialTicks, f_19860_, xRot), Mth.m_14179_(partialTicks, f_19859_, yRot));
	}

	/** getEyePosition() */
	public Vec3 m_146892_() {
		return new Vec3(x, m_20188_(), z);
	}

	/** getEyePosition(partialTicks) */
	public Vec3 m_20299_(float partialTicks) {
		return new Vec3(Mth.m_14139_(partialTicks, f_19854_, x), Mth.m_14139_(partialTicks, f_19855_, y) + m_20192_(), Mth.m_14139_(partialTicks, f_19856_, z));
	}

	/** getPosition(partialTicks) */
	public Vec3 m_20318_(float partialTicks) {
		return new Vec3(Mth.m_14139_(partialTicks, f_19854_, x), Mth.m_14139_(partialTicks, f_19855_, y), Mth.m_14139_(partialTicks, f_19856_, z));
	}

	/** getDirection(): horizontal facing from the yaw. */
	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	/** lookAt(anchor, target) */
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.m_90377_(this);
		double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
		double h = Math.sqrt(dx * dx + dz * dz);
		m_146926_(Mth.m_14177_((float) (-(Math.atan2(dy, h) * 180.0F / (float) Math.PI))));
		m_146922_(Mth.m_14177_((float) (Math.atan2(dz, dx) * 180.0F / (float) Math.PI) - 90.0F));
		m_5616_(yRot);
		f_19860_ = xRot;
		f_19859_ = yRot;
	}

	/** distanceTo(entity) */
	public float m_20270_(Entity e) {
		return (float) Math.sqrt(m_20280_(e));
	}

	/** distanceToSqr(entity) */
	public double m_20280_(Entity e) {
		return m_20275_(e.x, e.y, e.z);
	}

	/** distanceToSqr(x, y, z) */
	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** distanceToSqr(v) */
	public double m_20238_(Vec3 v) {
		return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	// ---- motion

	/** getDeltaMovement() */
	public Vec3 m_20184_() {
		return deltaMovement;
	}

	/** setDeltaMovement(v) */
	public void m_20256_(Vec3 v) {
		deltaMovement = v;
	}

	/** setDeltaMovement(x, y, z) */
	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	/** push(x, y, z) */
	public void m_5997_(double x, double y, double z) {
		m_20256_(deltaMovement.m_82520_(x, y, z));
		f_19812_ = true;
	}

	/** onGround() */
	public boolean m_20096_() {
		return onGround;
	}

	/** isNoGravity() */
	public boolean m_20068_() {
		return noGravity;
	}

	/** setNoGravity(b) */
	public void m_20242_(boolean b) {
		noGravity = b;
	}

	/** setMaxUpStep(f) */
	public void m_274367_(float f) {
		maxUpStep = f;
	}

	/** getStepHeight() (Forge) */
	public float getStepHeight() {
		// Returns the stored value alone; Forge adds the step-height attribute of a living entity
		// to it.
		return maxUpStep;
	}

	/** getBlockJumpFactor() */
	public float m_20098_() {
		// Fixed at 1 here, where Minecraft reads the jump factor of the blocks at and below the
		// entity, as honey lowers it.
		return 1.0F;
	}

	private boolean solidIn(AABB b) {
		for (int bx = Mth.m_14107_(b.f_82288_ + 1.0E-7); bx <= Mth.m_14107_(b.f_82291_ - 1.0E-7); bx++)
			for (int by = Mth.m_14107_(b.f_82289_ + 1.0E-7); by <= Mth.m_14107_(b.f_82292_ - 1.0E-7); by++)
				for (int bz = Mth.m_14107_(b.f_82290_ + 1.0E-7); bz <= Mth.m_14107_(b.f_82293_ - 1.0E-7); bz++)
					if (level.m_8055_(new BlockPos(bx, by, bz)).m_60815_())
						return true;
		return false;
	}

	/** move(type, motion): moves against solid blocks, one axis at a time (y first); sets onGround and collisions, counts falls. */
	public void m_6478_(MoverType type, Vec3 v) {
		if (f_19794_) {
			m_6034_(x + v.f_82479_, y + v.f_82480_, z + v.f_82481_);
			return;
		}
		// Blocks count only as whole cells, MoverType is ignored and the step height is never
		// used, unlike Minecraft, which collides with block shapes, steps up ledges and tries z
		// before x when z is the larger move.
		AABB b = bb;
		double my = v.f_82480_, mx = v.f_82479_, mz = v.f_82481_;
		if (my < 0) {
			for (int by = Mth.m_14107_(b.f_82289_ + 1.0E-7) - 1; by >= Mth.m_14107_(b.f_82289_ + my); by--)
				if (solidIn(new AABB(b.f_82288_, by, b.f_82290_, b.f_82291_, by + 1, b.f_82293_))) {
					my = by + 1 - b.f_82289_;
					break;
				}
		} else if (my > 0) {
			for (int by = (int) Math.ceil(b.f_82292_ - 1.0E-7); by <= (int) Math.ceil(b.f_82292_ + my) - 1; by++)
				if (solidIn(new AABB(b.f_82288_, by, b.f_82290_, b.f_82291_, by + 1, b.f_82293_))) {
					my = by - b.f_82292_;
					break;
				}
		}
		b = b.m_82386_(0, my, 0);
		if (mx != 0 && solidIn(b.m_82386_(mx, 0, 0)))
			mx = 0;
		b = b.m_82386_(mx, 0, 0);
		if (mz != 0 && solidIn(b.m_82386_(0, 0, mz)))
			mz = 0;
		f_19862_ = mx != v.f_82479_ || mz != v.f_82481_;
		f_19863_ = my != v.f_82480_;
		onGround = f_19863_ && v.f_82480_ < 0;
		m_6034_(x + mx, y + my, z + mz);
		BlockPos below = BlockPos.m_274561_(x, y - 0.2D, z);
		m_7840_(my, onGround, level.m_8055_(below), below);
		if (f_19862_)
			m_20334_(mx != v.f_82479_ ? 0 : deltaMovement.f_82479_, deltaMovement.f_82480_, mz != v.f_82481_ ? 0 : deltaMovement.f_82481_);
		if (f_19863_)
			m_20334_(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
	}

	/** checkFallDamage(y, onGround, state, pos) */
	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (f_19789_ > 0.0F)
				m_142535_(f_19789_, 1.0F, DamageSource.of(DamageTypes.fall, null, null));
			f_19789_ = 0.0F;
		} else if (y < 0.0D) {
			f_19789_ -= (float) y;
		}
	}

	/** causeFallDamage(distance, multiplier, source) */
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		// Returns false and does nothing else, whereas Minecraft passes the fall on to each rider.
		return false;
	}

	// ---- ticking

	/** Stand-in: remembers the position and rotation at the start of a tick. */
	public void setOldPosAndRot() {
		f_19854_ = f_19790_ = x;
		f_19855_ = f_19791_ = y;
		f_19856_ = f_19792_ = z;
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	/** tick() */
	public void m_8119_() {
		m_6075_();
	}

	/** baseTick(): fire burns down, hurting 1 per second unless fire-immune. */
	public void m_6075_() {
		if (remainingFireTicks > 0) {
			if (m_5825_()) {
				remainingFireTicks = Math.max(0, remainingFireTicks - 4);
			} else {
				if (remainingFireTicks % 20 == 0)
					m_6469_(DamageSource.of(DamageTypes.onFire, null, null), 1.0F);
				--remainingFireTicks;
			}
		}
		// Hurt is called with 4 each tick for any entity below y -64; Minecraft instead discards a
		// plain entity and hurts only a living one, with the limit 64 below the world's minimum
		// height.
		if (y < -64.0D)
			m_6469_(DamageSource.of(DamageTypes.f_268724_, null, null), 4.0F);
	}

	/** fireImmune() */
	public boolean m_5825_() {
		return type != null && type.fireImmune;
	}

	/** setSecondsOnFire(seconds) */
	public void m_20254_(int seconds) {
		// No fire-protection cut for living entities, which Minecraft applies; 5 seconds gives 100
		// ticks, and a longer burn already running is kept.
		int t = seconds * 20;
		if (remainingFireTicks < t)
			remainingFireTicks = t;
	}

	/** getRemainingFireTicks() */
	public int m_20094_() {
		return remainingFireTicks;
	}

	/** setRemainingFireTicks(t) */
	public void m_7311_(int t) {
		remainingFireTicks = t;
	}

	/** isOnFire() */
	public boolean m_6060_() {
		return remainingFireTicks > 0 && !m_5825_();
	}

	// ---- life

	/** hurt(source, amount): plain entities take no damage. */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/** isAlive() */
	public boolean m_6084_() {
		return !removed;
	}

	/** isRemoved() */
	public boolean m_213877_() {
		return removed;
	}

	/** discard() */
	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	/** remove(reason): also lets go of riders and the vehicle. */
	public void m_142687_(RemovalReason reason) {
		// The reason is not stored, unlike Minecraft, which keeps it on the entity.
		removed = true;
		for (Entity p : new ArrayList<>(passengers))
			p.m_8127_();
		m_8127_();
	}

	/** isPushable() */
	public boolean m_6094_() {
		return false;
	}

	/** isPushedByFluid() */
	public boolean m_6063_() {
		return true;
	}

	/** isPickable(): whether projectiles and rays can hit it. */
	public boolean m_6087_() {
		return false;
	}

	/** isSpectator() */
	public boolean m_5833_() {
		return false;
	}

	/** setSilent(b) */
	public void m_20225_(boolean b) {
		silent = b;
	}

	/** isShiftKeyDown() */
	public boolean m_6144_() {
		return shiftKeyDown;
	}

	/** setShiftKeyDown(b) */
	public void m_20260_(boolean b) {
		shiftKeyDown = b;
	}

	/** interact(player, hand) */
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** playerTouch(player) */
	public void m_6123_(Player player) {
	}

	/** getAddEntityPacket() */
	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	/** isControlledByLocalInstance() */
	public boolean m_6109_() {
		// Always true, even on the client, whereas Minecraft is true only where the entity's AI
		// runs on the server or a local player steers it.
		return true;
	}

	/** spawnAtLocation(stack): drops it as an item entity. */
	public ItemEntity m_19983_(ItemStack stack) {
		if (stack.m_41619_() || level.m_5776_())
			return null;
		// No pickup delay is set and Forge's drop capture is skipped; Minecraft sets the default
		// delay and lets a dying entity collect its drops.
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		level.m_7967_(item);
		return item;
	}

	// ---- names

	/** getName() */
	public Component m_7755_() {
		return customName != null ? customName : Component.m_237115_(type == null ? "entity.unknown" : type.m_20675_());
	}

	/** getDisplayName() */
	public Component m_5446_() {
		// Returns the plain name, where Minecraft adds team formatting, a hover event and a click
		// insertion.
		return m_7755_();
	}

	// ---- riding

	/** isPassenger() */
	public boolean m_20159_() {
		return vehicle != null;
	}

	/** isVehicle() */
	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	/** getPassengers() */
	public List<Entity> m_20197_() {
		return new ArrayList<>(passengers);
	}

	/** getFirstPassenger() */
	public Entity m_146895_() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	/** getVehicle() */
	public Entity m_20202_() {
		return vehicle;
	}

	/** getControllingPassenger(): none unless a subclass lets a rider steer. */
	public LivingEntity m_6688_() {
		return null;
	}

	/** startRiding(vehicle) */
	public boolean m_20329_(Entity v) {
		if (v == this || v == vehicle || v.m_213877_())
			return false;
		for (Entity e = v; e != null; e = e.vehicle)
			if (e == this)
				return false;
		// No Forge mount event is posted and neither entity is asked whether the ride is allowed,
		// as Minecraft does.
		m_8127_();
		vehicle = v;
		v.passengers.add(this);
		v.m_19956_(this);
		return true;
	}

	/** stopRiding() */
	public void m_8127_() {
		if (vehicle != null) {
			Entity v = vehicle;
			vehicle = null;
			v.passengers.remove(this);
		}
	}

	/** positionRider(passenger): on top of this, at the riding offsets. */
	public void m_19956_(Entity p) {
		p.m_6034_(x, y + m_6048_() + p.m_6049_(), z);
	}

	/** rideTick(): a passenger's tick; the vehicle places it afterwards. */
	public void m_6083_() {
		m_20256_(Vec3.f_82478_);
		m_8119_();
		if (vehicle != null)
			vehicle.m_19956_(this);
	}

	/** getPassengersRidingOffset() */
	public double m_6048_() {
		return m_20206_() * 0.75D;
	}

	/** getMyRidingOffset() */
	public double m_6049_() {
		return 0.0D;
	}

	// ---- saving

	/** saveWithoutId(tag): position, motion, rotation, state, UUID, Forge data, then m_7380_. */
	public CompoundTag m_20240_(CompoundTag tag) {
		// Only these keys are written; Minecraft also saves air, invulnerability, the custom name,
		// tags and Forge capabilities, so none of those survive a save here.
		ListTag pos = new ListTag();
		pos.add(x);
		pos.add(y);
		pos.add(z);
		tag.m_128365_("Pos", pos);
		ListTag motion = new ListTag();
		motion.add(deltaMovement.f_82479_);
		motion.add(deltaMovement.f_82480_);
		motion.add(deltaMovement.f_82481_);
		tag.m_128365_("Motion", motion);
		ListTag rot = new ListTag();
		rot.add(yRot);
		rot.add(xRot);
		tag.m_128365_("Rotation", rot);
		tag.m_128350_("FallDistance", f_19789_);
		tag.m_128376_("Fire", (short) remainingFireTicks);
		tag.m_128379_("OnGround", onGround);
		tag.m_128379_("NoGravity", noGravity);
		tag.m_128379_("Silent", silent);
		tag.m_128362_("UUID", uuid);
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		m_7380_(tag);
		return tag;
	}

	/** load(tag): reads what saveWithoutId wrote, then m_7378_. */
	public void m_20258_(CompoundTag tag) {
		ListTag pos = tag.m_128437_("Pos", 6);
		// A missing or short list leaves the position as it was, where Minecraft reads zeros; nor
		// is the position clamped to the world limits.
		if (pos.size() == 3)
			m_7678_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2), yRot, xRot);
		ListTag motion = tag.m_128437_("Motion", 6);
		// Stored motion is used as is; Minecraft zeroes any component larger than 10.
		if (motion.size() == 3)
			m_20334_(motion.m_128772_(0), motion.m_128772_(1), motion.m_128772_(2));
		ListTag rot = tag.m_128437_("Rotation", 5);
		if (rot.size() == 2) {
			m_146922_(rot.m_128775_(0));
			m_146926_(rot.m_128775_(1));
			f_19859_ = yRot;
			f_19860_ = xRot;
			m_5616_(yRot);
			m_5618_(yRot);
		}
		f_19789_ = tag.m_128457_("FallDistance");
		remainingFireTicks = tag.m_128448_("Fire");
		onGround = tag.m_128471_("OnGround");
		noGravity = tag.m_128471_("NoGravity");
		silent = tag.m_128471_("Silent");
		if (tag.m_128403_("UUID"))
			uuid = tag.m_128342_("UUID");
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData").m_6426_();
		m_7378_(tag);
	}

	/** addAdditionalSaveData(tag) */
	public void m_7380_(CompoundTag tag) {
	}

	/** readAdditionalSaveData(tag) */
	public void m_7378_(CompoundTag tag) {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "#" + id + String.format("[%.2f, %.2f, %.2f]", x, y, z);
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
