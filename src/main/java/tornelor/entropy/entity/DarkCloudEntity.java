/*
 * A flying pathfinding mob that hovers over a target entity and hands its per-tick behaviour to
 * DarkCloudTickProcedure. While the target field is set, each tick copies the target's
 * whole-number position, raised by 6 in y, and its id into synced values. While the field is null,
 * the tick looks the target up from the synced id instead. The constructor, m_6037_, and the
 * gravity overrides together keep it flying, and it ignores falls. Counter, owner and target
 * coordinates are saved to and loaded from its tag.
 */
package tornelor.entropy.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.procedures.DarkCloudTickProcedure;

public class DarkCloudEntity extends PathfinderMob {
	public static final EntityDataAccessor<Integer> DATA_counter =
			SynchedEntityData.m_135353_(DarkCloudEntity.class,
					EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_owner =
			SynchedEntityData.m_135353_(DarkCloudEntity.class,
					EntityDataSerializers.f_135030_);
	/**
	 * DATA_targetx/y/z hold the hover point as ints. DATA_targeti is the target's numeric id, -1
	 * until a target is known.
	 */
	public static final EntityDataAccessor<Integer> DATA_targetx =
			SynchedEntityData.m_135353_(DarkCloudEntity.class,
					EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_targeti =
			SynchedEntityData.m_135353_(DarkCloudEntity.class,
					EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_targety =
			SynchedEntityData.m_135353_(DarkCloudEntity.class,
					EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_targetz =
			SynchedEntityData.m_135353_(DarkCloudEntity.class,
					EntityDataSerializers.f_135028_);
	/**
	 * Not saved or synced itself. The tick method fills it from DATA_targeti, and nothing in this
	 * class sets it back to null.
	 */
	public Entity target = null;

	@SuppressWarnings("deprecation")
	public DarkCloudEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EntropyModEntities.DARK_CLOUD.get(), world);
	}

	public DarkCloudEntity(EntityType<DarkCloudEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		// Replaces the default move control with a FlyingMoveControl, which works with the
		// FlyingPathNavigation returned by m_6037_.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
		this.m_274367_(0.6f);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_counter, 0);
		this.f_19804_.m_135372_(DATA_owner, "");
		this.f_19804_.m_135372_(DATA_targetx, 0);
		// The id defaults to -1, while the coordinate and counter entries default to 0.
		this.f_19804_.m_135372_(DATA_targeti, -1);
		this.f_19804_.m_135372_(DATA_targety, 0);
		this.f_19804_.m_135372_(DATA_targetz, 0);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
		public boolean m_142535_(float l, float d, DamageSource source) {
			return false;
		}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Same filter as on the block entity: only the one checked damage type reaches the
		// superclass, and all others are refused.
		if (damagesource.m_276093_(DamageTypes.f_268724_)) {
			return super.m_6469_(damagesource, amount);
		}
		return false;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Writes the counter, owner and three target coordinates. The target id is not among the
		// written values.
		compound.m_128405_("Datacounter", this.f_19804_.m_135370_(DATA_counter));
		compound.m_128359_("Dataowner", this.f_19804_.m_135370_(DATA_owner));
		compound.m_128405_("Datatargetx", this.f_19804_.m_135370_(DATA_targetx));
		compound.m_128405_("Datatargety", this.f_19804_.m_135370_(DATA_targety));
		compound.m_128405_("Datatargetz", this.f_19804_.m_135370_(DATA_targetz));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is replaced only when its key exists, so an older tag keeps the defaults for
		// anything missing.
		if (compound.m_128441_("Datacounter")) {
			this.f_19804_.m_135381_(DATA_counter, compound.m_128451_("Datacounter"));
		}
		if (compound.m_128441_("Dataowner")) {
			this.f_19804_.m_135381_(DATA_owner, compound.m_128461_("Dataowner"));
		}
		if (compound.m_128441_("Datatargetx")) {
			this.f_19804_.m_135381_(DATA_targetx, compound.m_128451_("Datatargetx"));
		}
		if (compound.m_128441_("Datatargety")) {
			this.f_19804_.m_135381_(DATA_targety, compound.m_128451_("Datatargety"));
		}
		if (compound.m_128441_("Datatargetz")) {
			this.f_19804_.m_135381_(DATA_targetz, compound.m_128451_("Datatargetz"));
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// follow the target (hovering 6 blocks above it), or look it up again by its synced id
		if (target != null) {
			// The (int) casts cut toward zero: x = -3.7 becomes -3. In y the cast happens before
			// adding 6, so 64.9 becomes 64 + 6 = 70.
			this.f_19804_.m_135381_(DATA_targetx, (int) target.m_20185_());
			this.f_19804_.m_135381_(DATA_targety, (int) target.m_20186_() + 6);
			this.f_19804_.m_135381_(DATA_targetz, (int) target.m_20189_());
			this.f_19804_.m_135381_(DATA_targeti, target.m_19879_());
		} else {
			// Once this lookup returns an entity, later ticks take the first branch and keep
			// refreshing the hover point from it.
			this.target = this.m_9236_().m_6815_(this.f_19804_.m_135370_(DATA_targeti));
		}
		// Called after the target update, so the procedure sees this tick's coordinates and id.
		DarkCloudTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void m_20242_(boolean ignored) {
		// The argument is ignored and the superclass always receives true.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Reapplied on every m_8107_ step, so the flag stays true even if another path sets it
		// directly on the superclass.
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Same base values as the block entity, except f_22279_ is 0.3 and f_22280_ 0.3 is added.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22280_, 0.3);
		return builder;
	}
}
