package tornelor.entropy.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.procedures.ProjectileTickHookProcedure;

/**
 * Grapple hook that pulls its owner toward it every tick. It is not removed on landing:
 * ProjectileTickHookProcedure ends the pull and discards it.
 */
public class MagneticHookThootedEntity extends AbstractArrow {
	public MagneticHookThootedEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(EntropyModEntities.MAGNETIC_HOOK_THOOTED.get(), world);
	}

	public MagneticHookThootedEntity(EntityType<? extends MagneticHookThootedEntity> type, Level world) {
		super(type, world);
	}

	public MagneticHookThootedEntity(EntityType<? extends MagneticHookThootedEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public MagneticHookThootedEntity(EntityType<? extends MagneticHookThootedEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Nothing is handed back when the hook is picked up.
	 */
	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		ProjectileTickHookProcedure.execute(this);
	}
}
