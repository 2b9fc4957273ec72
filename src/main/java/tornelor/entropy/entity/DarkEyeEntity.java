package tornelor.entropy.entity;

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
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.procedures.DarkEyeTiclProcedure;

/**
 * The eye a Dark Heart user holds in front of them. DarkEyeTiclProcedure moves it, charges it and
 * fires its beam each tick, and discards it once its owner stops using the heart.
 */
public class DarkEyeEntity extends PathfinderMob {
	/**
	 * The owner's UUID as a string; "" matches no entity, so the eye discards itself.
	 */
	public static final EntityDataAccessor<String> DATA_owner =
			SynchedEntityData.m_135353_(DarkEyeEntity.class,
					EntityDataSerializers.f_135030_);
	/**
	 * Ticks of charge; the beam fires past 40, and the renderer scales the eye by chargeTime / 30,
	 * at most 1.
	 */
	public static final EntityDataAccessor<Integer> DATA_chargeTime =
			SynchedEntityData.m_135353_(DarkEyeEntity.class,
					EntityDataSerializers.f_135028_);

	public DarkEyeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EntropyModEntities.DARK_EYE.get(), world);
	}

	public DarkEyeEntity(EntityType<DarkEyeEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		// Off from the first tick; m_20242_ below keeps it off.
		m_20242_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_owner, "");
		this.f_19804_.m_135372_(DATA_chargeTime, 0);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Only the one damage type the other mod mobs accept gets through, so the eye's own beam
	 * passes through it.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		if (damagesource.m_276093_(DamageTypes.f_268724_)) {
			return super.m_6469_(damagesource, amount);
		}
		return false;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Dataowner", this.f_19804_.m_135370_(DATA_owner));
		compound.m_128405_("DatachargeTime", this.f_19804_.m_135370_(DATA_chargeTime));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Dataowner"))
			this.f_19804_.m_135381_(DATA_owner, compound.m_128461_("Dataowner"));
		if (compound.m_128441_("DatachargeTime"))
			this.f_19804_.m_135381_(DATA_chargeTime, compound.m_128451_("DatachargeTime"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		DarkEyeTiclProcedure.execute(this.m_9236_(), this);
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

	/**
	 * Whatever is passed, gravity stays off; m_8107_ also sets it again every AI step.
	 */
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
