/*
 * Registers the mod's items under the "entropy" namespace through one deferred register. Each
 * entry pairs a registry id with a supplier, so the item object is built only when the register
 * fires, not when this class loads. The resulting handles are how other code, such as the creative
 * tab builder, reaches the items, and it must call get() only after registration has run. On the
 * client, clientLoad attaches a model property to the waste sprayer once setup starts, which lets
 * its model react to a value read per holding entity.
 */
package tornelor.entropy.init;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import tornelor.entropy.item.BlessingOfLuxtructoItem;
import tornelor.entropy.item.BlessingOfMegnetTeletorItem;
import tornelor.entropy.item.CrustalAxeItem;
import tornelor.entropy.item.CrustalHoeItem;
import tornelor.entropy.item.CrustalPickaxeItem;
import tornelor.entropy.item.CrustalShieldItem;
import tornelor.entropy.item.CrustalShovelItem;
import tornelor.entropy.item.CrustalSwordItem;
import tornelor.entropy.item.DarkHeartItem;
import tornelor.entropy.item.FearOfTheSeaItem;
import tornelor.entropy.item.GiantMagneticGlovesItem;
import tornelor.entropy.item.HullbreakHalberdItem;
import tornelor.entropy.item.HullbreakerToothItem;
import tornelor.entropy.item.MagneticFrisbeeIItem;
import tornelor.entropy.item.ModlogoItem;
import tornelor.entropy.item.MutantDrugItem;
import tornelor.entropy.item.SeafoodFeedItem;
import tornelor.entropy.item.ToxicGrenadeItem;
import tornelor.entropy.item.WandOfDarknessItem;
import tornelor.entropy.item.WasteSprayerItem;
import tornelor.entropy.item.WrathOfVolcanoItem;
import tornelor.entropy.procedures.GetCDProcedure;

/**
 * The subscriber annotation only affects the static clientLoad handler, which is wired up on a
 * physical client alone; the item fields below load on either side whenever the class is first
 * touched.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EntropyModItems {
	/**
	 * Entries exist in the game only after this register is added to the mod event bus; calling
	 * get() on any handle before then fails.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "entropy");
	public static final RegistryObject<Item> DARK_HEART = REGISTRY.register("dark_heart", () -> new DarkHeartItem());
	/**
	 * The registry id, not the class name, is what worlds, recipes and assets refer to, so the
	 * "magnetic_hook" id here must stay unchanged even though it builds a GiantMagneticGlovesItem;
	 * the same holds for terror_of_depth and blessing_of_teletor.
	 */
	public static final RegistryObject<Item> MAGNETIC_HOOK = REGISTRY.register("magnetic_hook", () -> new GiantMagneticGlovesItem());
	public static final RegistryObject<Item> WASTE_SPRAYER = REGISTRY.register("waste_sprayer", () -> new WasteSprayerItem());
	public static final RegistryObject<Item> TERROR_OF_DEPTH = REGISTRY.register("terror_of_depth", () -> new FearOfTheSeaItem());
	public static final RegistryObject<Item> MUTANT_DRUG = REGISTRY.register("mutant_drug", () -> new MutantDrugItem());
	public static final RegistryObject<Item> WAND_OF_DARKNESS = REGISTRY.register("wand_of_darkness", () -> new WandOfDarknessItem());
	public static final RegistryObject<Item> MAGNETIC_FRISBEE_I = REGISTRY.register("magnetic_frisbee_i", () -> new MagneticFrisbeeIItem());
	public static final RegistryObject<Item> HULLBREAKER_TOOTH = REGISTRY.register("hullbreaker_tooth", () -> new HullbreakerToothItem());
	public static final RegistryObject<Item> WRATH_OF_VOLCANO = REGISTRY.register("wrath_of_volcano", () -> new WrathOfVolcanoItem());
	public static final RegistryObject<Item> CRUSTAL_SHIELD = REGISTRY.register("crustal_shield", () -> new CrustalShieldItem());
	public static final RegistryObject<Item> TOXIC_GRENADE = REGISTRY.register("toxic_grenade", () -> new ToxicGrenadeItem());
	public static final RegistryObject<Item> MODLOGO = REGISTRY.register("modlogo", () -> new ModlogoItem());
	public static final RegistryObject<Item> BLESSING_OF_LUXTRUCTO = REGISTRY.register("blessing_of_luxtructo", () -> new BlessingOfLuxtructoItem());
	public static final RegistryObject<Item> CRUSTAL_PICKAXE = REGISTRY.register("crustal_pickaxe", () -> new CrustalPickaxeItem());
	public static final RegistryObject<Item> CRUSTAL_AXE = REGISTRY.register("crustal_axe", () -> new CrustalAxeItem());

	public static final RegistryObject<Item> CRUSTAL_SWORD = REGISTRY.register("crustal_sword", () -> new CrustalSwordItem());
	public static final RegistryObject<Item> CRUSTAL_SHOVEL = REGISTRY.register("crustal_shovel", () -> new CrustalShovelItem());
	public static final RegistryObject<Item> CRUSTAL_HOE = REGISTRY.register("crustal_hoe", () -> new CrustalHoeItem());
	public static final RegistryObject<Item> BLESSING_OF_TELETOR = REGISTRY.register("blessing_of_teletor", () -> new BlessingOfMegnetTeletorItem());
	public static final RegistryObject<Item> HULLBREAK_HALBERD = REGISTRY.register("hullbreak_halberd", () -> new HullbreakHalberdItem());

	/**
	 * The entity type is passed as its registry handle, so the egg can be built without the entity
	 * registry having resolved yet; -1 is given for both egg colours.
	 */
	public static final RegistryObject<Item> HULL_BREAKER_TAMED_SPAWN_EGG = REGISTRY
			.register("hull_breaker_tamed_spawn_egg", () -> new ForgeSpawnEggItem(EntropyModEntities.HULL_BREAKER_TAMED, -1, -1, new Item.Properties()));

	public static final RegistryObject<Item> SEAFOOD_FEED = REGISTRY.register("seafood_feed", () -> new SeafoodFeedItem());

	/**
	 * Runs once per client launch during mod setup.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// FMLClientSetupEvent is dispatched in parallel across mods, so the property registration
		// is deferred onto the main thread through enqueueWork. The lambda ignores the stack,
		// world and seed and only forwards the entity, which can be null when a stack is drawn
		// without a holder. As a result, every sprayer stack held by the same entity reads the
		// same value.
		event.enqueueWork(() -> {
			// The sprayer's model can follow its cooldown: 1 right after a shot, falling to 0.
			ItemProperties.register(WASTE_SPRAYER.get(), new ResourceLocation("entropy:waste_sprayer_cd"),
					(itemStackToRender, clientWorld, entity, itemEntitySeed) -> GetCDProcedure.execute(entity));
		});
	}
}
