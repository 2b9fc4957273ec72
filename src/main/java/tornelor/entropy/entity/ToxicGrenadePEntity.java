package tornelor.entropy.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.init.EntropyModItems;
import tornelor.entropy.procedures.ToxicGrenadeTickProcedure;

/**
 * Thrown toxic grenade, drawn as the grenade item. It stays where it lands or hits; the fuse in
 * ToxicGrenadeTickProcedure decides when it bursts and is removed.
 */
public class ToxicGrenadePEntity extends AbstractArrow implements ItemSupplier {
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(EntropyModItems.TOXIC_GRENADE.get());

	public ToxicGrenadePEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(EntropyModEntities.TOXIC_GRENADE_P.get(), world);
	}

	public ToxicGrenadePEntity(EntityType<? extends ToxicGrenadePEntity> type, Level world) {
		super(type, world);
	}

	public ToxicGrenadePEntity(EntityType<? extends ToxicGrenadePEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	/**
	 * Thrown by a living entity. It cannot be picked up: the stack was used up when thrown, and the grenade bursts
	 * where it lies.
	 */
	public ToxicGrenadePEntity(EntityType<? extends ToxicGrenadePEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
		this.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	/**
	 * super is not called: a grenade that hits an entity stops there instead of being used up, and
	 * its fuse still decides when it bursts.
	 */
	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		this.m_20334_(0, 0, 0);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		ToxicGrenadeTickProcedure.execute(this.m_9236_(), this.m_19749_(), this);
	}
}
