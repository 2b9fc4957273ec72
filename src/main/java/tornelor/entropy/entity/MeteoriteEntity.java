package tornelor.entropy.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.procedures.ME2Procedure;
import tornelor.entropy.procedures.MemeoriteExplotionProcedure;
import tornelor.entropy.procedures.MeteoriteParticleProcedure;

/**
 * Meteorite called down by the Wrath of Volcano. It trails particles and explodes on whatever it
 * hits first, entity or block.
 */
public class MeteoriteEntity extends AbstractArrow {
	public MeteoriteEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(EntropyModEntities.METEORITE.get(), world);
	}

	public MeteoriteEntity(EntityType<? extends MeteoriteEntity> type, Level world) {
		super(type, world);
	}

	public MeteoriteEntity(EntityType<? extends MeteoriteEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public MeteoriteEntity(EntityType<? extends MeteoriteEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Nothing is handed back when a meteorite is picked up.
	 */
	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		MemeoriteExplotionProcedure.execute(this.m_9236_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		ME2Procedure.execute(this.m_9236_(), this.m_19749_(), this);
	}

	/**
	 * A meteorite with no owner does not explode, so the ground check here removes it.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		MeteoriteParticleProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		if (this.f_36703_)
			this.m_146870_();
	}
}
