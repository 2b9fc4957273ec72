/*
 * Draws the toxic grenade entity with ModelToxicGrenade baked from its LAYER_LOCATION, a shadow
 * radius of 0.5 and one fixed texture for every instance.
 */
package tornelor.entropy.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import tornelor.entropy.client.model.ModelToxicGrenade;
import tornelor.entropy.entity.ToxicGrenadeREntity;

public class ToxicGrenadeRRenderer extends MobRenderer<ToxicGrenadeREntity, ModelToxicGrenade<ToxicGrenadeREntity>> {
	public ToxicGrenadeRRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelToxicGrenade<>(context.m_174023_(ModelToxicGrenade.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ToxicGrenadeREntity entity) {
		// Same texture path for every entity, whatever its state.
		return new ResourceLocation("entropy:textures/entities/toxicgrenade.png");
	}
}
