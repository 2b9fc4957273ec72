// Stand-in for Minecraft 1.20.1: draws a living entity's model, turned by its body yaw and scaled by m_7546_.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	/** model */
	public M f_115290_;

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.shadowRadius = shadowRadius;
	}

	/** scale(entity, poseStack, partialTick) */
	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}

	@Override
	public void drawBody(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		poseStack.m_85836_();
		float bodyYaw = Mth.m_14179_(partialTicks, entity.f_20884_, entity.f_20883_);
		poseStack.m_252781_(Axis.f_252392_.m_252977_(180.0F - bodyYaw));
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		m_7546_(entity, poseStack, partialTicks);
		poseStack.m_85837_(0.0, -1.501, 0.0);
		// Limb swing and its amount are 0 here, unlike the game, which passes the walk animation;
		// the overlay is also fixed, and no render layers follow.
		f_115290_.m_6973_(entity, 0.0F, 0.0F, entity.f_19797_ + partialTicks, entity.f_20885_ - bodyYaw, entity.m_146909_());
		f_115290_.m_7695_(poseStack, buffers.m_6299_(RenderType.m_110458_(m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}
}
