// Stand-in for Alex's Caves: the Hullbreaker's renderer, a plain box model (body, head, jaw, tail). Extends the raw MobRenderer, so that
// the mod's tamed renderer can override m_7392_(Entity, ...) beside its own render(HullbreakerEntity, ...).
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.HullbreakerEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

@SuppressWarnings({"rawtypes", "unchecked"})
public class HullbreakerRenderer extends MobRenderer implements CustomBookEntityRenderer {
	private static final ResourceLocation TEXTURE = new ResourceLocation("alexscaves", "textures/entity/hullbreaker.png");

	public HullbreakerRenderer(EntityRendererProvider.Context context) {
		super(context, new ForsakenRenderer.BoxModel(ForsakenRenderer.boxes(new float[][] {{-16, -32, -24, 32, 32, 48}, {-14, -30, -44, 28, 20, 20}, {-12, -12, -42, 24, 8, 18}, {-6, -26, 24, 12, 14, 30}})), 2.0F);
	}

	public void render(HullbreakerEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffers, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(Entity entity) {
		return TEXTURE;
	}
}
