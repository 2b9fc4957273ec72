/*
 * Renders a DarkRayREntity with the ModelDarkLeaser model and one fixed texture, applying no
 * scaling of its own. The 0.0F shadow radius passed to MobRenderer means no shadow is drawn.
 */
package tornelor.entropy.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import tornelor.entropy.client.model.ModelDarkLeaser;
import tornelor.entropy.entity.DarkRayREntity;

public class DarkRayRRenderer extends MobRenderer<DarkRayREntity, ModelDarkLeaser<DarkRayREntity>> {
    public DarkRayRRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelDarkLeaser<>(context.m_174023_(ModelDarkLeaser.LAYER_LOCATION)), 0.0F);
    }

    @Override
    public ResourceLocation m_5478_(DarkRayREntity entity) {
        return new ResourceLocation("entropy:textures/entities/darkleaser.png");
    }
}
