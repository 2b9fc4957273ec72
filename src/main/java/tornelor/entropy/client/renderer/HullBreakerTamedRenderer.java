/*
 * Draws its entities exactly as HullbreakerRenderer does while also declaring
 * CustomBookEntityRenderer. This class overrides no members of that interface.
 */
package tornelor.entropy.client.renderer;

import com.github.alexmodguy.alexscaves.client.render.entity.CustomBookEntityRenderer;
import com.github.alexmodguy.alexscaves.client.render.entity.HullbreakerRenderer;
import com.github.alexmodguy.alexscaves.server.entity.living.HullbreakerEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;

/**
 * Reuses HullbreakerRenderer and keeps CustomBookEntityRenderer. The host's entry point is
 * routed through render with a cast.
 */
public class HullBreakerTamedRenderer extends HullbreakerRenderer implements CustomBookEntityRenderer {


    public HullBreakerTamedRenderer(EntityRendererProvider.Context renderManagerIn) {
        super(renderManagerIn);
    }

    /**
     * Passes straight through to HullbreakerRenderer with the same arguments.
     */
    @Override
    public void render(HullbreakerEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource source, int light) {
        super.render(entity, entityYaw, partialTicks, poseStack, source, light);
    }

    /**
     * The incoming Entity is cast to HullbreakerEntity, so any other entity type handed to this
     * renderer fails with ClassCastException before drawing.
     */
    @Override
    public void m_7392_(Entity entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource source, int light) {
        this.render((HullbreakerEntity)entity, entityYaw, partialTicks, stack, source, light);
    }

}
