/*
 * Renders an IrradiantBeeEntity with the ModelEnslavedBee model and a fixed texture. It passes a
 * 0.2F shadow radius to MobRenderer and applies no scaling of its own.
 */
package tornelor.entropy.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import tornelor.entropy.client.model.ModelEnslavedBee;
import tornelor.entropy.entity.IrradiantBeeEntity;

public class IrradiantBeeRenderer extends MobRenderer<IrradiantBeeEntity, ModelEnslavedBee<IrradiantBeeEntity>> {
    public IrradiantBeeRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelEnslavedBee<>(context.m_174023_(ModelEnslavedBee.LAYER_LOCATION)), 0.2F);
    }

    @Override
    public ResourceLocation m_5478_(IrradiantBeeEntity entity) {
        return new ResourceLocation("entropy:textures/entities/enslavedbee.png");
    }
}
