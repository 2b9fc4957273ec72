// Stand-in for Alex's Caves: the Forsaken's renderer, a plain box model (body, head, legs). Extends the raw MobRenderer, so that the
// mod's tamed renderer can override m_7392_(Entity, ...) beside its own render(ForsakenEntity, ...).
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.ForsakenEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ForsakenRenderer extends MobRenderer {
	private static final ResourceLocation TEXTURE = new ResourceLocation("alexscaves", "textures/entity/forsaken.png");

	public ForsakenRenderer(EntityRendererProvider.Context context) {
		super(context, new BoxModel(boxes(new float[][] {{-8, -20, -12, 16, 12, 24}, {-5, -28, -18, 10, 10, 10}, {-10, -8, -10, 4, 8, 4}, {6, -8, -10, 4, 8, 4}, {-10, -8, 6, 4, 8, 4}, {6, -8, 6, 4, 8, 4}})), 1.0F);
	}

	public void render(ForsakenEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffers, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(Entity entity) {
		return TEXTURE;
	}

	/** A root part with one child part per box {x, y, z, w, h, d} (pixels, pivot at y 24). */
	static ModelPart boxes(float[][] boxes) {
		MeshDefinition mesh = new MeshDefinition();
		for (int i = 0; i < boxes.length; i++) {
			float[] b = boxes[i];
			mesh.m_171576_().m_171599_("part" + i, CubeListBuilder.m_171558_().m_171488_(b[0], b[1], b[2], b[3], b[4], b[5], new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		}
		return mesh.m_171576_().bake();
	}

	/** Draws its root part. */
	static class BoxModel extends EntityModel<Entity> {
		private final ModelPart root;

		BoxModel(ModelPart root) {
			this.root = root;
		}

		@Override
		public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			root.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}
}
