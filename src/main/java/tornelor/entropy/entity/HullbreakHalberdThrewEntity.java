package tornelor.entropy.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.procedures.HBTickProcedure;
import tornelor.entropy.procedures.SpawnWaterCProcedure;

/**
 * Thrown Hullbreak Halberd. Its first impact, on an entity or a block, raises water columns
 * through SpawnWaterCProcedure; from then on it passes through everything while HBTickProcedure
 * flies it home, and within 1.4 blocks (one tick of its flight) of the point it aims at, its owner
 * gets itemhb back.
 */
public class HullbreakHalberdThrewEntity extends AbstractArrow {
	/**
	 * The thrown stack, a copy the item sets before the halberd is added to the level; a summoned
	 * halberd carries none.
	 */
	public ItemStack itemhb = ItemStack.f_41583_;
	// true from the first impact on
	public boolean returning = false;

	public HullbreakHalberdThrewEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(EntropyModEntities.HULLBREAK_HALBERD_THREW.get(), world);
	}

	public HullbreakHalberdThrewEntity(EntityType<? extends HullbreakHalberdThrewEntity> type, Level world) {
		super(type, world);
	}

	public HullbreakHalberdThrewEntity(EntityType<? extends HullbreakHalberdThrewEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	/**
	 * Thrown by a living entity. It cannot be picked up: the halberd comes back to its owner
	 * on its own.
	 */
	public HullbreakHalberdThrewEntity(EntityType<? extends HullbreakHalberdThrewEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
		this.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected ItemStack m_7941_() {
		return this.itemhb;
	}

	/**
	 * super is not called here or in m_8060_, so the halberd neither deals arrow damage nor sticks;
	 * hits while it flies home are ignored.
	 */
	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		if (!this.returning)
			this.impact();
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		if (!this.returning)
			this.impact();
	}

	private void impact() {
		this.returning = true;
		this.m_36790_(true);
		SpawnWaterCProcedure.execute(this.m_9236_(), this.m_19749_(), this, this.itemhb);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.returning || this.m_9236_().m_5776_())
			return;
		Entity owner = this.m_19749_();
		// With no owner to fly home to, the halberd is simply removed.
		if (owner == null) {
			this.m_146870_();
			return;
		}
		HBTickProcedure.execute(owner, this);
		if (this.m_20182_().m_82554_(new Vec3(owner.m_20185_(), owner.m_20186_() + 1, owner.m_20189_())) < 1.4) {
			if (owner instanceof Player _player)
				ItemHandlerHelper.giveItemToPlayer(_player, this.itemhb);
			this.m_146870_();
		}
	}
}
