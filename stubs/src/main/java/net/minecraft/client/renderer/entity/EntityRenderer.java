// Stand-in for Minecraft 1.20.1: draws one kind of entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class EntityRenderer<T extends Entity> {
	/** entityRenderDispatcher */
	public final EntityRenderDispatcher f_114476_;
	public float shadowRadius;

	public EntityRenderer(EntityRendererProvider.Context context) {
		this.f_114476_ = context.dispatcher;
	}

	/** shouldRender(entity, frustum, camX, camY, camZ): in view of the camera. */
	public boolean m_5523_(T entity, Frustum frustum, double camX, double camY, double camZ) {
		return frustum.sees(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	/** render(entity, yaw, partialTicks, poseStack, buffers, packedLight) */
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		drawBody(entity, entityYaw, partialTicks, poseStack, buffers, packedLight);
	}

	/** The renderer's own drawing; living renderers draw their model here (stand-in only). */
	public void drawBody(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
	}

	/** getTextureLocation(entity) */
	public ResourceLocation m_5478_(T entity) {
		return null;
	}
}
