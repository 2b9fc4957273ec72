/*
 * Registers the mod's creative tab, whose title comes from a translation key and whose icon is the
 * modlogo item. The tab lists the mod's items in a fixed order that becomes their order on screen.
 * That list leaves out both the logo item and the tamed spawn egg. The egg is added instead to one
 * vanilla tab through BuildCreativeModeTabContentsEvent. Because the annotation names no side,
 * this class subscribes on both client and server.
 */
package tornelor.entropy.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntropyModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "entropy");
	/**
	 * The icon and item list are suppliers, so EntropyModItems handles are resolved only when the
	 * tab is built, after items are registered.
	 */
	public static final RegistryObject<CreativeModeTab> ENTROPY = REGISTRY.register("entropy",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.entropy.entropy")).m_257737_(() -> new ItemStack(EntropyModItems.MODLOGO.get()))
					.m_257501_((parameters, tabData) -> {
						tabData.m_246326_(EntropyModItems.DARK_HEART.get());
						tabData.m_246326_(EntropyModItems.MAGNETIC_HOOK.get());
						tabData.m_246326_(EntropyModItems.WASTE_SPRAYER.get());
						tabData.m_246326_(EntropyModItems.TERROR_OF_DEPTH.get());
						tabData.m_246326_(EntropyModItems.MUTANT_DRUG.get());
						tabData.m_246326_(EntropyModItems.WAND_OF_DARKNESS.get());
						tabData.m_246326_(EntropyModItems.MAGNETIC_FRISBEE_I.get());
						tabData.m_246326_(EntropyModItems.HULLBREAKER_TOOTH.get());
						tabData.m_246326_(EntropyModItems.WRATH_OF_VOLCANO.get());
						tabData.m_246326_(EntropyModItems.CRUSTAL_SHIELD.get());
						tabData.m_246326_(EntropyModItems.TOXIC_GRENADE.get());
						tabData.m_246326_(EntropyModItems.BLESSING_OF_LUXTRUCTO.get());
						tabData.m_246326_(EntropyModItems.CRUSTAL_PICKAXE.get());
						tabData.m_246326_(EntropyModItems.CRUSTAL_AXE.get());
						tabData.m_246326_(EntropyModItems.CRUSTAL_SWORD.get());
						tabData.m_246326_(EntropyModItems.CRUSTAL_SHOVEL.get());
						tabData.m_246326_(EntropyModItems.CRUSTAL_HOE.get());
						tabData.m_246326_(EntropyModItems.BLESSING_OF_TELETOR.get());
						tabData.m_246326_(EntropyModItems.HULLBREAK_HALBERD.get());
						tabData.m_246326_(EntropyModItems.SEAFOOD_FEED.get());
					}).m_257652_());

	/**
	 * Called once for every tab being filled, including this mod's own, so the key check below
	 * decides which tab receives the egg.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Only the tab whose key is f_256731_ gets the spawn egg; every other tab passes through
		// unchanged.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(EntropyModItems.HULL_BREAKER_TAMED_SPAWN_EGG.get());
		}

	}
}
