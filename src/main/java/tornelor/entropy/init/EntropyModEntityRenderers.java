/*
 * Binds a renderer factory to each of the twenty entity types on the client, in response to the
 * mod-bus RegisterRenderers event. The subscriber is limited to Dist.CLIENT, so a dedicated server
 * never loads this class or the renderer classes it references. Four projectile types reuse the
 * game's ThrownItemRenderer; every other type has a dedicated renderer class.
 */
package tornelor.entropy.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tornelor.entropy.client.renderer.BlockFallRenderer;
import tornelor.entropy.client.renderer.DarkCloudRenderer;
import tornelor.entropy.client.renderer.DarkEyeRenderer;
import tornelor.entropy.client.renderer.DarkRayRRenderer;
import tornelor.entropy.client.renderer.ForsakenTamedRenderer;
import tornelor.entropy.client.renderer.HullBreakerTamedRenderer;
import tornelor.entropy.client.renderer.HullbreakHalberdThrewRenderer;
import tornelor.entropy.client.renderer.IrradiantBeeRenderer;
import tornelor.entropy.client.renderer.MagneticConnetRRenderer;
import tornelor.entropy.client.renderer.MagneticFrisbeeRenderer;
import tornelor.entropy.client.renderer.MagneticHookThootedRenderer;
import tornelor.entropy.client.renderer.MeteoriteRenderer;
import tornelor.entropy.client.renderer.PhantomedItemRenderer;
import tornelor.entropy.client.renderer.ToxicGrenadeRRenderer;
import tornelor.entropy.client.renderer.WaterClearerRenderer;
import tornelor.entropy.client.renderer.WaterColumnRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EntropyModEntityRenderers {
	/**
	 * RegisterRenderers fires after the registry events, so every get on an EntropyModEntities
	 * handle returns a built type; calling these earlier would fail.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each factory reference is called later with a renderer context, so the order of these
		// registrations does not change the result; a type missing here gets no renderer from this
		// class.
		event.registerEntityRenderer(EntropyModEntities.DARK_EYE.get(), DarkEyeRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.DARK_RAY_R.get(), DarkRayRRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.BLOCK_FALL.get(), BlockFallRenderer::new);
		// ThrownItemRenderer draws the entity as its item, and its type bound requires
		// BlockProjEntity, WasteWaterEntity, WasteDrumThrewEntity and ToxicGrenadePEntity to
		// supply one.
		event.registerEntityRenderer(EntropyModEntities.BLOCK_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.MAGNETIC_CONNET_R.get(), MagneticConnetRRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.MAGNETIC_HOOK_THOOTED.get(), MagneticHookThootedRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.WASTE_WATER.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.WASTE_DRUM_THREW.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.WATER_CLEARER.get(), WaterClearerRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.IRRADIANT_BEE.get(), IrradiantBeeRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.DARK_CLOUD.get(), DarkCloudRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.MAGNETIC_FRISBEE.get(), MagneticFrisbeeRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.METEORITE.get(), MeteoriteRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.TOXIC_GRENADE_R.get(), ToxicGrenadeRRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.TOXIC_GRENADE_P.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.PHANTOMED_ITEM.get(), PhantomedItemRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.WATER_COLUMN.get(), WaterColumnRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.HULLBREAK_HALBERD_THREW.get(), HullbreakHalberdThrewRenderer::new);
		event.registerEntityRenderer(EntropyModEntities.HULL_BREAKER_TAMED.get(), HullBreakerTamedRenderer::new);
		// These lines cover every handle declared in EntropyModEntities, twenty in all, so a new
		// entity type needs a matching line here.
		event.registerEntityRenderer(EntropyModEntities.FORSAKEN_TAMED.get(), ForsakenTamedRenderer::new);
	}
}
