/*
 * Renders the meteorite projectile by drawing its fixed model with a single texture, turned to the
 * entity's yaw and pitch blended between ticks by partialTicks. A buffer for the texture is taken
 * first. The rotations are applied inside a push and pop around the draw, and the base renderer is
 * called afterwards on the restored stack.
 */
package tornelor.entropy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import tornelor.entropy.client.model.ModelMeteorite;
import tornelor.entropy.entity.MeteoriteEntity;

/**
 * Draws the meteorite model along the projectile's flight.
 */
public class MeteoriteRenderer extends EntityRenderer<MeteoriteEntity> {
	private static final ResourceLocation texture = new ResourceLocation("entropy:textures/entities/meteorite.png");
	private final ModelMeteorite<MeteoriteEntity> model;

	public MeteoriteRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new ModelMeteorite<>(context.m_174023_(ModelMeteorite.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(MeteoriteEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(this.m_5478_(entityIn)));
		// Everything between here and the matching pop is undone afterwards, so other entities
		// drawn later are not turned.
		poseStack.m_85836_();
		// Turned to the projectile's interpolated yaw and pitch, as the other renderers do.
		poseStack.m_252781_(Axis.f_252392_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 180.0F));
		// With partialTicks 0, the blend is just the last tick's value: a last yaw of 45 gives a
		// turn of -135 degrees.
		poseStack.m_252781_(Axis.f_252495_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_())));
		// Drawn untinted, with all colour factors at 1.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(MeteoriteEntity entity) {
		return texture;
	}
}
