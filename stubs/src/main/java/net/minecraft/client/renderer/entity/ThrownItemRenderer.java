// Stand-in for Minecraft 1.20.1: draws the item a thrown entity supplies, facing the camera.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		poseStack.m_85836_();
		// Only the yaw turns here; the game applies the full camera orientation and a scale.
		poseStack.m_252781_(Axis.f_252392_.m_252977_(180.0F - f_114476_.f_114358_.yaw));
		buffers.item(entity.m_7846_(), poseStack);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffers, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return TextureAtlas.f_118259_;
	}
}
