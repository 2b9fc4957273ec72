/*
 * Tamable animal that moves through the air: a flying move control and flying navigation replace
 * the ground ones, and its two target goals set what IBAIProcedure chases, since that procedure
 * runs after every base tick with the bee's level and position. Gravity is forced off through
 * m_20242_ and reset after each AI step, fall damage is switched off in two overrides, and
 * breeding yields nothing.
 */
package tornelor.entropy.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.procedures.IBAIProcedure;

/**
 * Flying tamable bee. Its target goals pick what hurts its owner or what its owner hurts; each
 * tick IBAIProcedure flies it and fires waste water and drums at that target.
 */
public class IrradiantBeeEntity extends TamableAnimal {
	public IrradiantBeeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EntropyModEntities.IRRADIANT_BEE.get(), world);
	}

	public IrradiantBeeEntity(EntityType<IrradiantBeeEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		// Off from the first tick; m_20242_ below keeps it off.
		m_20242_(true);
		// Assigned after super's constructor so this flying controller replaces the default one;
		// 10 is its maximum turn per step and true lets it hold still in the air.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		// Pairs with the flying move control so planned paths may leave the ground.
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers win: defending the owner takes priority over joining the owner's own
		// attacks.
		this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
	}

	/**
	 * Bees do not breed, so there is never an offspring.
	 */
	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		// Returns false, and the empty override below skips the fall check, so landing never hurts
		// the bee.
		return false;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after super's base tick on every tick the bee exists, whether or not it has a
		// target.
		IBAIProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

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
		// Unlike the carriers' builders, the first entry is 0.3, the fourth is 3, and a sixth
		// entry adds 0.3.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22280_, 0.3);
		return builder;
	}
}
