/*
 * A projectile built by the static shoot factory, which aims it along the shooter's view, applies
 * the given damage and knockback, adds it to the level and plays the arrow sound. On an entity
 * hit, the normal arrow handling runs first, then the hit entity and the projectile go to
 * WasteWaterOnHitProcedure. When it sticks in a block, the tick spawns splash particles on the
 * server and removes it. Both item getters return one shared static stack.
 */
package tornelor.entropy.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.init.EntropyModParticleTypes;
import tornelor.entropy.procedures.WasteWaterOnHitProcedure;

/**
 * Waste water shot by the Waste Sprayer and the Irradiant Bee, drawn as a slime ball. An entity it
 * hits is irradiated by WasteWaterOnHitProcedure; it splashes and is removed once it sticks in the ground.
 */
public class WasteWaterEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The stack is built by registry name once, when the class loads, and every instance shares
	 * it.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:slime_ball")));

	public WasteWaterEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(EntropyModEntities.WASTE_WATER.get(), world);
	}

	public WasteWaterEntity(EntityType<? extends WasteWaterEntity> type, Level world) {
		super(type, world);
	}

	public WasteWaterEntity(EntityType<? extends WasteWaterEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public WasteWaterEntity(EntityType<? extends WasteWaterEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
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

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The target comes from the hit result, and the procedure runs whatever super's handling
		// did.
		WasteWaterOnHitProcedure.execute(entityHitResult.m_82443_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_) {
			// splashes where it lands, then is gone
			if (this.m_9236_() instanceof ServerLevel _level)
				_level.m_8767_(EntropyModParticleTypes.WASTE_WATER_SPLASH.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 5, 0.2, 0.1, 0.2, 0.1);
			// Removal happens on both sides; only the particles are limited to the server, since
			// the particle-sending call used here belongs to ServerLevel.
			this.m_146870_();
		}
	}

	/**
	 * Fires from the shooter along its view at twice the given power.
	 */
	public static WasteWaterEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		WasteWaterEntity entityarrow = new WasteWaterEntity(EntropyModEntities.WASTE_WATER.get(), entity, world);
		// The direction is the shooter's view vector at partial tick 1, the speed is twice the
		// power, and the final 0 gives no spread. For power 1 the speed is 2.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		// The sound plays at the shooter with no excluded player. Pitch example: a random draw of
		// 0.5 with power 1 gives 1/(0.25+1)+0.5 = 0.8+0.5 = 1.3.
		world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1,
				1f / (random.m_188501_() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
}
