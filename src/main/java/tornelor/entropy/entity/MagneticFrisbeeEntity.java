package tornelor.entropy.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.init.EntropyModItems;
import tornelor.entropy.procedures.MFHitBLockProcedure;
import tornelor.entropy.procedures.MFTickProcedure;
import tornelor.entropy.procedures.MagneticFrisbeeOnHItProcedure;

/**
 * Thrown magnetic frisbee. Its hits are handled by MagneticFrisbeeOnHItProcedure instead of the
 * arrow's own damage; it is never removed on landing, since MFTickProcedure flies it home and
 * hands itemmf back to the thrower.
 */
public class MagneticFrisbeeEntity extends AbstractArrow {
	/**
	 * The thrown stack, set by the item right after shoot. A summoned frisbee carries a fresh one.
	 */
	public ItemStack itemmf = new ItemStack(EntropyModItems.MAGNETIC_FRISBEE_I.get());

	public MagneticFrisbeeEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(EntropyModEntities.MAGNETIC_FRISBEE.get(), world);
	}

	public MagneticFrisbeeEntity(EntityType<? extends MagneticFrisbeeEntity> type, Level world) {
		super(type, world);
	}

	public MagneticFrisbeeEntity(EntityType<? extends MagneticFrisbeeEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public MagneticFrisbeeEntity(EntityType<? extends MagneticFrisbeeEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected ItemStack m_7941_() {
		return this.itemmf;
	}

	/**
	 * super is not called: the procedure deals the damage and picks the next target.
	 */
	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		MagneticFrisbeeOnHItProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		MFHitBLockProcedure.execute(this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		MFTickProcedure.execute(this, this.m_19749_());
	}

	/**
	 * Throws the frisbee along the thrower's view at speed 2 (a chosen value). It flies without
	 * gravity, so its bounces reach targets at the height they aim at.
	 */
	public static MagneticFrisbeeEntity shoot(Level world, LivingEntity entity, RandomSource random) {
		MagneticFrisbeeEntity entityarrow = new MagneticFrisbeeEntity(EntropyModEntities.MAGNETIC_FRISBEE.get(), entity, world);
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, 2f, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_20242_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(0);
		entityarrow.m_36735_(0);
		world.m_7967_(entityarrow);
		world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1,
				1f / (random.m_188501_() * 0.5f + 1) + 1);
		return entityarrow;
	}
}
