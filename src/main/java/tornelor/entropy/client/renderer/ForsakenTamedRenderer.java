/*
 * Registers a renderer that draws its entities exactly as ForsakenRenderer does, with no change to
 * model, texture or transforms.
 */
package tornelor.entropy.client.renderer;

import com.github.alexmodguy.alexscaves.client.render.entity.ForsakenRenderer;
import com.github.alexmodguy.alexscaves.server.entity.living.ForsakenEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;

/**
 * Reuses ForsakenRenderer unchanged. The host's entry point is routed through render with a cast.
 */
public class ForsakenTamedRenderer extends ForsakenRenderer {


    public ForsakenTamedRenderer(EntityRendererProvider.Context renderManagerIn) {
        super(renderManagerIn);
    }

    /**
     * Forwards unchanged to ForsakenRenderer.
     */
    @Override
    public void render(ForsakenEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource source, int packedLight) {
        super.render(entity, entityYaw, partialTicks, poseStack, source, packedLight);
    }

    /**
     * Every entity arriving here is cast to ForsakenEntity, so using this renderer for another
     * entity type throws ClassCastException on its first frame.
     */
    @Override
    public void m_7392_(Entity entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource source, int light) {
        this.render((ForsakenEntity)entity, entityYaw, partialTicks, stack, source, light);
    }

}
