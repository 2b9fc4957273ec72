/*
 * A stationary mob with a timer in its base tick. Gravity is forced on, it does not push or get
 * pushed, and only one damage type gets through. On the server, once the tick counter reaches 60,
 * the tick looks up the block at the entity's rounded-down position. It replaces that block with
 * air only if it is the acid block, then discards the entity whether or not anything was cleared.
 */
package tornelor.entropy.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.init.EntropyModEntities;

/**
 * Invisible marker that AcidDrumOnHitProcedure summons where it puts acid. After 60 ticks (a
 * chosen delay) it turns the acid at its own block back into air and discards itself.
 */
public class WaterClearerEntity extends PathfinderMob {
	public WaterClearerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's contents are not read; the type comes from the registry holder.
		this(EntropyModEntities.WATER_CLEARER.get(), world);
	}

	public WaterClearerEntity(EntityType<WaterClearerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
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
		if (damagesource.m_276093_(DamageTypes.f_268724_)) {
			return super.m_6469_(damagesource, amount);
		}
		return false;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The client never clears or discards. Because the entity is removed in the same tick the
		// condition is met, the clearing runs once, on the server.
		if (this.f_19797_ >= 60 && !this.m_9236_().m_5776_()) {
			// The double position is rounded down to a block: (10.7, 64.0, -3.2) becomes (10, 64,
			// -4).
			BlockPos pos = BlockPos.m_274561_(this.m_20185_(), this.m_20186_(), this.m_20189_());
			// Only acid is cleared; anything placed there since is left alone.
			if (this.m_9236_().m_8055_(pos).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("alexscaves:acid")))
				this.m_9236_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
			// This is outside the if, so the marker is removed even when the acid is already gone.
			this.m_146870_();
		}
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
		// Any argument becomes true, so gravity stays off.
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
