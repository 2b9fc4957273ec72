/*
 * Gives the water clearer entity a renderer that draws nothing.
 */
package tornelor.entropy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

import tornelor.entropy.entity.WaterClearerEntity;

/**
 * The water clearer is an invisible marker, so nothing is drawn.
 */
public class WaterClearerRenderer extends EntityRenderer<WaterClearerEntity> {
	public WaterClearerRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * Empty, and the base method is not called either, so nothing the base renderer would add is
	 * drawn.
	 */
	@Override
	public void m_7392_(WaterClearerEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource source, int packedLight) {
	}

	@Override
	public ResourceLocation m_5478_(WaterClearerEntity entity) {
		// A location must still be returned; this TextureAtlas constant is never drawn with, since
		// rendering does nothing.
		return TextureAtlas.f_118259_;
	}
}
