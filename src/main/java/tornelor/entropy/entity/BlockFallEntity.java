/*
 * A pathfinding mob that carries a block state and a set of synced values, and is tied to an owner
 * entity through a synced numeric id. Each tick, m_8119_ first turns DATA_owneri back into the
 * owner entity, then eases useProgress up or down depending on whether that owner is using the
 * magnetic hook. m_6075_ hands the rest of the per-tick work to FallingBlockTickProcedure, passing
 * the entity's position and the entity itself. The save and load methods copy the synced values
 * and the block state to and from the entity's tag. The entity ignores every damage source but one
 * and takes no part in pushing.
 */
package tornelor.entropy.entity;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import org.joml.Vector3f;

import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.init.EntropyModItems;
import tornelor.entropy.procedures.FallingBlockTickProcedure;

public class BlockFallEntity extends PathfinderMob {
	/**
	 * Values shared through the entity's synced data. The string, boolean and int entries are also
	 * copied to and from the save tag under keys that start with "Data".
	 */
	public static final EntityDataAccessor<String> DATA_type =
			SynchedEntityData.m_135353_(BlockFallEntity.class,
					EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_bind =
			SynchedEntityData.m_135353_(BlockFallEntity.class,
					EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_binded =
			SynchedEntityData.m_135353_(BlockFallEntity.class,
					EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> DATA_owner =
			SynchedEntityData.m_135353_(BlockFallEntity.class,
					EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_damage =
			SynchedEntityData.m_135353_(BlockFallEntity.class,
					EntityDataSerializers.f_135028_);
	/**
	 * Numeric id of the owning entity. It starts at -1, and m_8119_ looks it up every tick to set
	 * owner.
	 */
	public static final EntityDataAccessor<Integer> DATA_owneri =
			SynchedEntityData.m_135353_(BlockFallEntity.class,
					EntityDataSerializers.f_135028_);
	// eases toward 0.8 while the owner is using the magnetic hook, back to 0 otherwise
	public float useProgress = 0.0F;
	public static final EntityDataAccessor<Vector3f> DATA_ownere =
			SynchedEntityData.m_135353_(BlockFallEntity.class,
					EntityDataSerializers.f_268676_);
	public static final EntityDataAccessor<BlockState> DATA_BS =
			SynchedEntityData.m_135353_(BlockFallEntity.class,
					EntityDataSerializers.f_135034_);
	/**
	 * The block this entity carries. It starts as the default state of Blocks.f_50016_ and is
	 * saved under the "BlockState" key, apart from the synced values.
	 */
	public BlockState blockstate = Blocks.f_50016_.m_49966_();
	/**
	 * Overwritten from DATA_owneri at the start of every m_8119_ call, so any value assigned
	 * elsewhere lasts only until the next tick.
	 */
	public Entity owner = null;

	/**
	 * Ignores the packet's contents and builds the entity from the registered BLOCK_FALL type.
	 */
	public BlockFallEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EntropyModEntities.BLOCK_FALL.get(), world);
	}

	// position of the controller's hook-holding hand, offset a bit along the view direction
	public Vec3 getControllerHandPos(Player controller, float partialTicks) {
	    // Blends the controller's two yaw fields by partialTicks, so the result follows the body
	    // smoothly between ticks.
	    float bodyYaw = Mth.m_14179_(partialTicks, controller.f_20884_, controller.f_20883_);
	    // Picks the side: with the hook in the main hand the sideways offset is negative (-0.75 ×
	    // width), otherwise positive.
	    boolean hookInMainHand = controller.m_21120_(InteractionHand.MAIN_HAND).m_150930_(EntropyModItems.MAGNETIC_HOOK.get());
	    // Example: width 0.6 and height 1.8 with the hook in the main hand give (-0.45, 1.224,
	    // -0.06) before rotation. That vector is then turned by the negated body yaw in radians,
	    // so it stays fixed relative to the body.
	    Vec3 handOffset = new Vec3(controller.m_20205_() * (hookInMainHand ? -0.75f : 0.75f), controller.m_20206_() * 0.68f, controller.m_20205_() * -0.1F).m_82524_((float) Math.toRadians(-bodyYaw));
	    Vec3 viewExtra = controller.m_20252_(partialTicks).m_82541_().m_82490_(0.75);
	    // Adds the rotated hand offset and a 0.75-long step along the normalized view vector to
	    // the controller's position at partialTicks.
	    return controller.m_20318_(partialTicks).m_82549_(handOffset).m_82549_(viewExtra);
	}

	public BlockFallEntity(EntityType<BlockFallEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.0f);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// DATA_owneri defaults to -1 rather than 0. The others default to empty text, false, zero
		// or a zero vector. Loading only replaces entries whose key is in the tag.
		this.f_19804_.m_135372_(DATA_type, "minecraft:air");
		this.f_19804_.m_135372_(DATA_bind, "");
		this.f_19804_.m_135372_(DATA_binded, false);
		this.f_19804_.m_135372_(DATA_owner, "");
		this.f_19804_.m_135372_(DATA_damage, 0);
		this.f_19804_.m_135372_(DATA_ownere, new Vector3f(0, 0, 0));
		this.f_19804_.m_135372_(DATA_owneri, -1);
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
	public double m_6049_() {
		return -0.35;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Only damage of the one type checked here reaches the superclass. Every other source is
		// refused by returning false before any health change.
		if (damagesource.m_276093_(DamageTypes.f_268724_)) {
			return super.m_6469_(damagesource, amount);
		}
		return false;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Datatype", this.f_19804_.m_135370_(DATA_type));
		compound.m_128359_("Databind", this.f_19804_.m_135370_(DATA_bind));
		compound.m_128379_("Databinded", this.f_19804_.m_135370_(DATA_binded));
		compound.m_128359_("Dataowner", this.f_19804_.m_135370_(DATA_owner));
		compound.m_128405_("Datadamage", this.f_19804_.m_135370_(DATA_damage));
		compound.m_128405_("Dataowneri", this.f_19804_.m_135370_(DATA_owneri));
		compound.m_128365_("BlockState", NbtUtils.m_129202_(this.blockstate));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		HolderGetter<Block> lget = this.m_9236_().m_246945_(Registries.f_256747_);
		// The block state is rebuilt through the level's block registry lookup. Unlike the synced
		// values below, it is read without checking that the key exists.
		this.blockstate = NbtUtils.m_247651_(lget, compound.m_128469_("BlockState"));
		if (compound.m_128441_("Datatype")) {
			this.f_19804_.m_135381_(DATA_type, compound.m_128461_("Datatype"));
		}
		if (compound.m_128441_("Databind")) {
			this.f_19804_.m_135381_(DATA_bind, compound.m_128461_("Databind"));
		}
		if (compound.m_128441_("Databinded")) {
			this.f_19804_.m_135381_(DATA_binded, compound.m_128471_("Databinded"));
		}
		if (compound.m_128441_("Dataowner")) {
			this.f_19804_.m_135381_(DATA_owner, compound.m_128461_("Dataowner"));
		}
		if (compound.m_128441_("Datadamage")) {
			this.f_19804_.m_135381_(DATA_damage, compound.m_128451_("Datadamage"));
		}
		if (compound.m_128441_("Dataowneri")) {
			this.f_19804_.m_135381_(DATA_owneri, compound.m_128451_("Dataowneri"));
		}
	}

	@Override
	public void m_8119_() {
		// Resolved before super.m_8119_() so that the superclass tick and the useProgress check
		// below both see this tick's owner.
		owner = this.m_9236_().m_6815_(this.f_19804_.m_135370_(DATA_owneri));
		super.m_8119_();
		// Steps of 0.1 per tick: 0 to 0.8 takes 8 ticks and back as many; there is no clamp, so
		// float rounding can leave useProgress a hair outside that range.
		if (this.owner instanceof LivingEntity livingOwner && livingOwner.m_21211_().m_41720_() == EntropyModItems.MAGNETIC_HOOK.get()) {
			if (this.useProgress < 0.8f) this.useProgress += .1f;
		} else {
			if (this.useProgress > 0) this.useProgress -= .1f;
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the superclass step, so the procedure sees the position that step has already
		// updated.
		FallingBlockTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6063_() {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		// The local variables are never used, and the method returns false in every case.
		return false;
	}

	@Override
	public boolean m_6094_() {
		// Returns false. The two overrides that follow have empty bodies, so calls to those hooks
		// do nothing.
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob base attribute set and overrides five attributes with fixed values:
		// f_22279_ 0, f_22276_ 10, f_22284_ 0, f_22281_ 0 and f_22277_ 16.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
