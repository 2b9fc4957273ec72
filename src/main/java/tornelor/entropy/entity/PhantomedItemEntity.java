/*
 * Makes an invulnerable flying mob with no goals of its own, kept free of gravity, collision,
 * pushing and fall damage. Its owner, "rt" and owner-id values are synced, saved and loaded, and
 * every tick the owner field is looked up again from the synced owner id. The procedure called in
 * the base tick gives the entity its behaviour from tick to tick; getControllerHandPos gives the
 * point half way up a player, interpolated to partialTicks.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.procedures.PhantomedItemTickcProcedure;

public class PhantomedItemEntity extends PathfinderMob {

	public static final EntityDataAccessor<String> DATA_owner = SynchedEntityData.m_135353_(PhantomedItemEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_rt = SynchedEntityData.m_135353_(PhantomedItemEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Resolved again at the start of every tick from DATA_owneri, so it is null whenever no entity
	 * in the level has that id.
	 */
	public Entity owner = null;
	/**
	 * Synced entity id of the owner; the default -1 is used until loading or other code sets it.
	 */
	public static final EntityDataAccessor<Integer> DATA_owneri = SynchedEntityData.m_135353_(PhantomedItemEntity.class, EntityDataSerializers.f_135028_);

	public PhantomedItemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EntropyModEntities.PHANTOMED_ITEM.get(), world);
	}

	public PhantomedItemEntity(EntityType<PhantomedItemEntity> type, Level world) {
		super(type, world);
		// Step height 0, no experience reward, AI left enabled, and a flying move control with a
		// maximum turn of 10 that hovers in place.
		m_274367_(0f);
		f_21364_ = 0;
		m_21557_(false);
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawn packet, which carries the data that the packet-based constructor
		// relies on for this custom entity on clients.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_owner, "");
		this.f_19804_.m_135372_(DATA_rt, 0);
		this.f_19804_.m_135372_(DATA_owneri, -1);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
	    return new FlyingPathNavigation(this, world);
	}

    /**
     * Registers no goals, so any movement comes from the tick procedure or other code.
     */
    @Override
    protected void m_8099_() {
    }

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public double m_6049_() {
		// Offset used when this entity rides something, placing it 0.35 lower than the default.
		return -0.35;
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		// Fall damage and all other damage are refused, so the entity cannot be hurt by normal
		// means.
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	@Override
	public void m_8119_() {
		// The id lookup runs before the parent tick, so the owner field is current for everything
		// that runs during the tick, including the base tick procedure.
		owner = m_9236_().m_6815_(this.f_19804_.m_135370_(DATA_owneri));
		// Collision is turned off only while the parent tick runs, so the entity moves through
		// blocks, and it is turned back off before other code can see it.
		f_19794_ = true;
		super.m_8119_();
		f_19794_ = false;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Dataowner", this.f_19804_.m_135370_(DATA_owner));
		compound.m_128405_("Datart", this.f_19804_.m_135370_(DATA_rt));
		compound.m_128405_("Dataowneri", this.f_19804_.m_135370_(DATA_owneri));
	}

	public Vec3 getControllerHandPos(Player controller, float partialTicks) {
		// Half the player's bounding-box height above their interpolated position: for a 1.8-tall
		// player, 0.9 above the feet.
		Vec3 offset = new Vec3(0f, controller.m_20206_() * 0.5F, 0f);
		return controller.m_20318_(partialTicks).m_82549_(offset);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only if present, so an older or partial tag keeps the defaults;
		// DATA_owneri stays -1 rather than becoming 0.
		if (compound.m_128441_("Dataowner"))
			this.f_19804_.m_135381_(DATA_owner, compound.m_128461_("Dataowner"));
		if (compound.m_128441_("Datart"))
			this.f_19804_.m_135381_(DATA_rt, compound.m_128451_("Datart"));
		if (compound.m_128441_("Dataowneri"))
			this.f_19804_.m_135381_(DATA_owneri, compound.m_128451_("Dataowneri"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs after the parent base tick, on every tick and on both sides.
		PhantomedItemTickcProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public boolean m_6094_() {
		// Not pushable, and the empty push overrides stop it from shoving or being shoved by other
		// entities.
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
		// leave me alone
	}

	@Override
	protected void m_6138_() {
		// leave me alone
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		// NO!
	}

	@Override
	public void m_20242_(boolean ignored) {
		// The argument is ignored: gravity is switched off whatever the caller passes.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Turns gravity off again after every AI step in case the parent AI step changed it.
		this.m_20242_(true);
	}

	public static void init() {
		// nothing to add to spawn list
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attributes; everything is 0 except health 10 and 64 set on the
		// fifth attribute.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		return builder;
	}
}
