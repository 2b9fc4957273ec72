/*
 * Renders a DarkEyeEntity with ModelDarkEye and a fixed texture, passing a shadow radius of 0 to
 * MobRenderer. Each frame it scales the whole model by the value DESizeProcedure returns for that
 * entity.
 */
package tornelor.entropy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

import tornelor.entropy.client.model.ModelDarkEye;
import tornelor.entropy.entity.DarkEyeEntity;
import tornelor.entropy.procedures.DESizeProcedure;

public class DarkEyeRenderer extends MobRenderer<DarkEyeEntity, ModelDarkEye<DarkEyeEntity>> {
    public DarkEyeRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelDarkEye<>(context.m_174023_(ModelDarkEye.LAYER_LOCATION)), 0.0F);
    }

    @Override
    protected void m_7546_(DarkEyeEntity entity, PoseStack poseStack, float partialTicks) {
        Level world = entity.m_9236_();
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();
        // The double result is narrowed to float and used on every axis, so 0.5 halves the model
        // uniformly.
        float scale = (float)DESizeProcedure.execute(entity);
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(DarkEyeEntity entity) {
        return new ResourceLocation("entropy:textures/entities/darkeye.png");
    }
}
