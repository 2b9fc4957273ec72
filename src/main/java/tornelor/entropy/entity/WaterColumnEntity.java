package tornelor.entropy.entity;

import com.mojang.util.UUIDTypeAdapter;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import tornelor.entropy.init.EntropyModEntities;

/**
 * A burst of water raised by FOSUsedProcedure and SpawnWaterCProcedure. It waits the "waittime"
 * ticks in its persistent data, then counts c up by one per tick. Once c passes 6 it shows
 * (GetWCSizeProcedure), and on each tick it shows, every living entity in the 5-block-high space
 * above its base, except its "owner", takes 6 damage credited to the owner and, if the hit lands,
 * is thrown upward at 0.8. It is discarded when c passes 26. The 5 blocks, 6 damage, 0.8 lift
 * and 20 shown ticks are chosen values; the height reaches the ground the caster stands on, since
 * columns start 2.5 below it.
 */
public class WaterColumnEntity extends PathfinderMob {
	public int c = 0;

	public WaterColumnEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EntropyModEntities.WATER_COLUMN.get(), world);
	}

	public WaterColumnEntity(EntityType<WaterColumnEntity> type, Level world) {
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
		// A missing "waittime" reads as 0, so the first column of a halberd throw starts at once.
		if (this.getPersistentData().m_128459_("waittime") > 0) {
			this.getPersistentData().m_128347_("waittime", this.getPersistentData().m_128459_("waittime") - 1);
			return;
		}
		this.c++;
		if (this.m_9236_().m_5776_())
			return;
		if (this.c > 6) {
			String ownerId = this.getPersistentData().m_128461_("owner");
			Entity owner = null;
			if (this.m_9236_() instanceof ServerLevel _serverLevel) {
				try {
					owner = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(ownerId));
				} catch (Exception e) {
					owner = null;
				}
			}
			AABB box = AABB.m_165882_(new Vec3(this.m_20185_(), this.m_20186_() + 2.5, this.m_20189_()), this.m_20205_(), 5, this.m_20205_());
			for (LivingEntity entityiterator : this.m_9236_().m_6443_(LivingEntity.class, box, e -> true)) {
				if (entityiterator == this || entityiterator.m_20149_().equals(ownerId))
					continue;
				// Only a hit that lands lifts, so an entity is not thrown again on every tick of its
				// hurt cooldown.
				if (entityiterator.m_6469_(new DamageSource(this.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), owner), 6)) {
					entityiterator.m_20334_(entityiterator.m_20184_().f_82479_, 0.8, entityiterator.m_20184_().f_82481_);
					entityiterator.f_19864_ = true;
				}
			}
		}
		if (this.c > 26)
			this.m_146870_();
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
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
