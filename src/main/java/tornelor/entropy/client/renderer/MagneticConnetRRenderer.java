/*
 * Renders a MagneticConnetREntity with the ModelMagneticConnect model and one fixed texture,
 * without custom scaling. The 0.0F shadow radius passed to MobRenderer leaves it without a shadow.
 */
package tornelor.entropy.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import tornelor.entropy.client.model.ModelMagneticConnect;
import tornelor.entropy.entity.MagneticConnetREntity;

public class MagneticConnetRRenderer extends MobRenderer<MagneticConnetREntity, ModelMagneticConnect<MagneticConnetREntity>> {
    public MagneticConnetRRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelMagneticConnect<>(context.m_174023_(ModelMagneticConnect.LAYER_LOCATION)), 0.0F);
    }

    @Override
    public ResourceLocation m_5478_(MagneticConnetREntity entity) {
        return new ResourceLocation("entropy:textures/entities/magneticconnect.png");
    }
}
