/*
 * On the client only, answers the layer-definition event by mapping each custom model's
 * LAYER_LOCATION to its createBodyLayer factory. Renderers later look a model's geometry up by
 * that same location when they bake it, so each model a renderer uses must appear here. A model
 * class with its own layer location but no line here has no geometry to bake.
 */
package tornelor.entropy.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tornelor.entropy.client.model.ModelCloudOfFear;
import tornelor.entropy.client.model.ModelDarkEye;
import tornelor.entropy.client.model.ModelDarkLeaser;
import tornelor.entropy.client.model.ModelEnslavedBee;
import tornelor.entropy.client.model.ModelHullbreakHalberdThrew;
import tornelor.entropy.client.model.ModelMag_Hook;
import tornelor.entropy.client.model.ModelMagneticConnect;
import tornelor.entropy.client.model.ModelMagneticFrisbee;
import tornelor.entropy.client.model.ModelMagneticFrisbeeR;
import tornelor.entropy.client.model.ModelMeteorite;
import tornelor.entropy.client.model.ModelToxicGrenade;
import tornelor.entropy.client.model.ModelWaterColumn;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EntropyModModels {
	/**
	 * The factories are passed as method references and are not called here; the game invokes each
	 * createBodyLayer when it builds its layer set. Each location is a separate key, so the order
	 * of these lines has no effect. The location and factory on one line must come from the same
	 * model class, otherwise a renderer asking for that location gets another model's geometry.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelMagneticFrisbeeR.LAYER_LOCATION, ModelMagneticFrisbeeR::createBodyLayer);
		event.registerLayerDefinition(ModelCloudOfFear.LAYER_LOCATION, ModelCloudOfFear::createBodyLayer);
		event.registerLayerDefinition(ModelMeteorite.LAYER_LOCATION, ModelMeteorite::createBodyLayer);
		event.registerLayerDefinition(ModelMagneticFrisbee.LAYER_LOCATION, ModelMagneticFrisbee::createBodyLayer);
		event.registerLayerDefinition(ModelWaterColumn.LAYER_LOCATION, ModelWaterColumn::createBodyLayer);
		event.registerLayerDefinition(ModelMag_Hook.LAYER_LOCATION, ModelMag_Hook::createBodyLayer);
		event.registerLayerDefinition(ModelDarkLeaser.LAYER_LOCATION, ModelDarkLeaser::createBodyLayer);
		event.registerLayerDefinition(ModelEnslavedBee.LAYER_LOCATION, ModelEnslavedBee::createBodyLayer);
		event.registerLayerDefinition(ModelToxicGrenade.LAYER_LOCATION, ModelToxicGrenade::createBodyLayer);
		event.registerLayerDefinition(ModelHullbreakHalberdThrew.LAYER_LOCATION, ModelHullbreakHalberdThrew::createBodyLayer);
		event.registerLayerDefinition(ModelMagneticConnect.LAYER_LOCATION, ModelMagneticConnect::createBodyLayer);
		event.registerLayerDefinition(ModelDarkEye.LAYER_LOCATION, ModelDarkEye::createBodyLayer);
	}
}
