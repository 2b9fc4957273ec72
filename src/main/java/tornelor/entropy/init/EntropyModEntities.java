/*
 * Declares twenty entity types on one deferred register in the entropy namespace and wires the
 * mod-bus events that finish setting them up. Each field hands a preconfigured builder to the
 * private register helper, which defers building until Forge asks for the entry. Twelve of the
 * types use MobCategory.MONSTER; exactly those twelve get a static init call during common setup
 * and an attribute map in registerAttributes, while the eight MISC projectile types get neither.
 * Both handlers call get on the handles, which only works after registration has run.
 */
package tornelor.entropy.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import tornelor.entropy.entity.BlockFallEntity;
import tornelor.entropy.entity.BlockProjEntity;
import tornelor.entropy.entity.DarkCloudEntity;
import tornelor.entropy.entity.DarkEyeEntity;
import tornelor.entropy.entity.DarkRayREntity;
import tornelor.entropy.entity.ForsakenTamedEntity;
import tornelor.entropy.entity.HullBreakerTamedEntity;
import tornelor.entropy.entity.HullbreakHalberdThrewEntity;
import tornelor.entropy.entity.IrradiantBeeEntity;
import tornelor.entropy.entity.MagneticConnetREntity;
import tornelor.entropy.entity.MagneticFrisbeeEntity;
import tornelor.entropy.entity.MagneticHookThootedEntity;
import tornelor.entropy.entity.MeteoriteEntity;
import tornelor.entropy.entity.PhantomedItemEntity;
import tornelor.entropy.entity.ToxicGrenadePEntity;
import tornelor.entropy.entity.ToxicGrenadeREntity;
import tornelor.entropy.entity.WasteDrumThrewEntity;
import tornelor.entropy.entity.WasteWaterEntity;
import tornelor.entropy.entity.WaterClearerEntity;
import tornelor.entropy.entity.WaterColumnEntity;

/**
 * Subscribes on the mod bus so that both static handlers below receive FMLCommonSetupEvent and
 * EntityAttributeCreationEvent, which are posted there rather than on the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntropyModEntities {
	/**
	 * Must stay above every field that calls register, since static initializers run top to bottom
	 * and the helper dereferences REGISTRY.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"entropy");

	/**
	 * The builder chain runs when this class initializes, but only the configured builder is kept
	 * for later. setUpdateInterval(3) here, against 1 on the MISC projectile types, means this
	 * entity's position is synced every third tick instead of every tick. The second
	 * DarkEyeEntity::new must match the client-factory signature, so the class needs that extra
	 * constructor.
	 */
	public static final RegistryObject<EntityType<DarkEyeEntity>> DARK_EYE = register("dark_eye",
			EntityType.Builder.<DarkEyeEntity>m_20704_(DarkEyeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(DarkEyeEntity::new).m_20719_().m_20699_(0.6f, 0.6f));

	/**
	 * DARK_RAY_R omits the m_20719_ call that DARK_EYE makes and passes 0.0f, 0.0f to m_20699_, as
	 * MAGNETIC_CONNET_R, WATER_CLEARER and TOXIC_GRENADE_R also do.
	 */
	public static final RegistryObject<EntityType<DarkRayREntity>> DARK_RAY_R = register("dark_ray_r",
			EntityType.Builder.<DarkRayREntity>m_20704_(DarkRayREntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(DarkRayREntity::new).m_20699_(0.0f, 0.0f));

	/**
	 * Tracking range 128 here and on PHANTOMED_ITEM doubles the 64 used by every other type, so
	 * clients keep following these entities from farther away.
	 */
	public static final RegistryObject<EntityType<BlockFallEntity>> BLOCK_FALL = register("block_fall",
			EntityType.Builder.<BlockFallEntity>m_20704_(BlockFallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(BlockFallEntity::new).m_20719_().m_20699_(1.0f, 1.0f));
	/**
	 * The registry id carries a projectile_ prefix that the field name lacks, so the id is
	 * entropy:projectile_block_proj; changing the string changes the id that saved worlds refer
	 * to.
	 */
	public static final RegistryObject<EntityType<BlockProjEntity>> BLOCK_PROJ = register("projectile_block_proj",
			EntityType.Builder.<BlockProjEntity>m_20704_(BlockProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(BlockProjEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	public static final RegistryObject<EntityType<MagneticConnetREntity>> MAGNETIC_CONNET_R = register("magnetic_connet_r",
			EntityType.Builder.<MagneticConnetREntity>m_20704_(MagneticConnetREntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MagneticConnetREntity::new).m_20699_(0.0f, 0.0f));
	public static final RegistryObject<EntityType<MagneticHookThootedEntity>> MAGNETIC_HOOK_THOOTED = register("projectile_magnetic_hook_thooted",
			EntityType.Builder.<MagneticHookThootedEntity>m_20704_(MagneticHookThootedEntity::new, MobCategory.MISC)
					.setCustomClientFactory(MagneticHookThootedEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * WASTE_WATER, WASTE_DRUM_THREW, BLOCK_PROJ and TOXIC_GRENADE_P are drawn with
	 * ThrownItemRenderer by the client renderer setup, so their entity classes must satisfy that
	 * renderer's item-supplier bound.
	 */
	public static final RegistryObject<EntityType<WasteWaterEntity>> WASTE_WATER = register("projectile_waste_water",
			EntityType.Builder.<WasteWaterEntity>m_20704_(WasteWaterEntity::new, MobCategory.MISC)
					.setCustomClientFactory(WasteWaterEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<WasteDrumThrewEntity>> WASTE_DRUM_THREW = register("projectile_waste_drum_threw",
			EntityType.Builder.<WasteDrumThrewEntity>m_20704_(WasteDrumThrewEntity::new, MobCategory.MISC)
					.setCustomClientFactory(WasteDrumThrewEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	public static final RegistryObject<EntityType<WaterClearerEntity>> WATER_CLEARER = register("water_clearer",
			EntityType.Builder.<WaterClearerEntity>m_20704_(WaterClearerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(WaterClearerEntity::new).m_20719_().m_20699_(0.0f, 0.0f));

	public static final RegistryObject<EntityType<IrradiantBeeEntity>> IRRADIANT_BEE = register("irradiant_bee",
			EntityType.Builder.<IrradiantBeeEntity>m_20704_(IrradiantBeeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(IrradiantBeeEntity::new).m_20719_().m_20699_(0.5f, 0.5f));

	public static final RegistryObject<EntityType<DarkCloudEntity>> DARK_CLOUD = register("dark_cloud",
			EntityType.Builder.<DarkCloudEntity>m_20704_(DarkCloudEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(DarkCloudEntity::new).m_20719_().m_20699_(2f, 0.85f));
	/**
	 * MAGNETIC_FRISBEE and METEORITE get dedicated renderers on the client, unlike the
	 * ThrownItemRenderer projectiles, though both share the MISC settings of interval 1 and range
	 * 64.
	 */
	public static final RegistryObject<EntityType<MagneticFrisbeeEntity>> MAGNETIC_FRISBEE = register("projectile_magnetic_frisbee",
			EntityType.Builder.<MagneticFrisbeeEntity>m_20704_(MagneticFrisbeeEntity::new, MobCategory.MISC)
					.setCustomClientFactory(MagneticFrisbeeEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<MeteoriteEntity>> METEORITE = register("projectile_meteorite",
			EntityType.Builder.<MeteoriteEntity>m_20704_(MeteoriteEntity::new, MobCategory.MISC)
					.setCustomClientFactory(MeteoriteEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * TOXIC_GRENADE_R is a MONSTER type that receives init and attributes, while its sibling
	 * TOXIC_GRENADE_P below is a MISC projectile with neither; the same split holds between
	 * MAGNETIC_CONNET_R and the magnetic projectiles.
	 */
	public static final RegistryObject<EntityType<ToxicGrenadeREntity>> TOXIC_GRENADE_R = register("toxic_grenade_r",
			EntityType.Builder.<ToxicGrenadeREntity>m_20704_(ToxicGrenadeREntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ToxicGrenadeREntity::new).m_20699_(0.0f, 0.0f));
	public static final RegistryObject<EntityType<ToxicGrenadePEntity>> TOXIC_GRENADE_P = register("projectile_toxic_grenade_p",
			EntityType.Builder.<ToxicGrenadePEntity>m_20704_(ToxicGrenadePEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ToxicGrenadePEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<PhantomedItemEntity>> PHANTOMED_ITEM = register("phantomed_item",
			EntityType.Builder.<PhantomedItemEntity>m_20704_(PhantomedItemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(PhantomedItemEntity::new).m_20719_().m_20699_(0.4f, 0.4f));
	public static final RegistryObject<EntityType<WaterColumnEntity>> WATER_COLUMN = register("water_column",
			EntityType.Builder.<WaterColumnEntity>m_20704_(WaterColumnEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(WaterColumnEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<HullbreakHalberdThrewEntity>> HULLBREAK_HALBERD_THREW = register("projectile_hullbreak_halberd_threw",
			EntityType.Builder.<HullbreakHalberdThrewEntity>m_20704_(HullbreakHalberdThrewEntity::new, MobCategory.MISC)
					.setCustomClientFactory(HullbreakHalberdThrewEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The tamed types pass the largest arguments to m_20699_ in this class, 3f and 5f here against
	 * 3f and 3.5f for FORSAKEN_TAMED, and neither calls m_20719_.
	 */
	public static final RegistryObject<EntityType<HullBreakerTamedEntity>> HULL_BREAKER_TAMED = register("hull_breaker_tamed",
			EntityType.Builder.<HullBreakerTamedEntity>m_20704_(HullBreakerTamedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HullBreakerTamedEntity::new).m_20699_(3f, 5f));

	public static final RegistryObject<EntityType<ForsakenTamedEntity>> FORSAKEN_TAMED = register("forsaken_tamed",
			EntityType.Builder.<ForsakenTamedEntity>m_20704_(ForsakenTamedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ForsakenTamedEntity::new).m_20699_(3f, 3.5f));

	// Builds the entity type lazily under its registry name
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder was configured when the field initialized, but m_20712_ runs only when Forge
		// invokes this supplier, and it receives the same string that serves as the registry path.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * enqueueWork queues the calls to run on the main thread after the parallel setup stage, so
	 * the static init methods run one after another in the listed order rather than alongside
	 * other mods' setup.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			DarkEyeEntity.init();
			DarkRayREntity.init();
			BlockFallEntity.init();
			MagneticConnetREntity.init();
			WaterClearerEntity.init();
			IrradiantBeeEntity.init();
			DarkCloudEntity.init();
			ToxicGrenadeREntity.init();
			PhantomedItemEntity.init();
			WaterColumnEntity.init();
			HullBreakerTamedEntity.init();
			ForsakenTamedEntity.init();
		});
	}

	/**
	 * Fires after registration, so each get returns a built type. Every one of the twelve MONSTER
	 * types needs a put here; a type added to the fields without one gets no attribute map from
	 * this class.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(DARK_EYE.get(), DarkEyeEntity.createAttributes().m_22265_());
		event.put(DARK_RAY_R.get(), DarkRayREntity.createAttributes().m_22265_());
		event.put(BLOCK_FALL.get(), BlockFallEntity.createAttributes().m_22265_());
		event.put(MAGNETIC_CONNET_R.get(), MagneticConnetREntity.createAttributes().m_22265_());
		event.put(WATER_CLEARER.get(), WaterClearerEntity.createAttributes().m_22265_());
		event.put(IRRADIANT_BEE.get(), IrradiantBeeEntity.createAttributes().m_22265_());
		event.put(DARK_CLOUD.get(), DarkCloudEntity.createAttributes().m_22265_());
		event.put(TOXIC_GRENADE_R.get(), ToxicGrenadeREntity.createAttributes().m_22265_());
		event.put(PHANTOMED_ITEM.get(), PhantomedItemEntity.createAttributes().m_22265_());
		event.put(WATER_COLUMN.get(), WaterColumnEntity.createAttributes().m_22265_());
		event.put(HULL_BREAKER_TAMED.get(), HullBreakerTamedEntity.createAttributes().m_22265_());
		event.put(FORSAKEN_TAMED.get(), ForsakenTamedEntity.createAttributes().m_22265_());
	}
}
