/*
 * Summoned model-only entity whose behaviour is almost all switched off by overrides. Gravity is
 * held off by an m_20242_ override that ignores its argument, and again after each AI step; the
 * damage override lets only one source type reach PathfinderMob's handling; the push-related
 * overrides return false or do nothing. Spawning goes through NetworkHooks, so the client builds
 * it with the packet constructor.
 */
package tornelor.entropy.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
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

/**
 * Carrier that only shows the dark ray model. It has no AI, no gravity and takes no damage;
 * nothing in the mod spawns it, so it appears only when summoned.
 */
public class DarkRayREntity extends PathfinderMob {
	public DarkRayREntity(PlayMessages.SpawnEntity packet, Level world) {
		// Client path: the packet is ignored and the registered DARK_RAY_R type is passed on.
		this(EntropyModEntities.DARK_RAY_R.get(), world);
	}

	public DarkRayREntity(EntityType<DarkRayREntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		// true here, where DarkEyeEntity and IrradiantBeeEntity pass false.
		m_21557_(true);
		// Off from the first tick; m_20242_ below keeps it off.
		m_20242_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Any other source returns false before super runs, so health is never touched.
		if (damagesource.m_276093_(DamageTypes.f_268724_)) {
			return super.m_6469_(damagesource, amount);
		}
		return false;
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
		// Same five values as DarkEyeEntity and MagneticConnetREntity: 0, 10, 0, 0 and 16.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
