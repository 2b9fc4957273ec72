// Stand-in for Minecraft 1.20.1: a model that can draw itself into a VertexConsumer.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class Model {
	/** renderToBuffer(poseStack, consumer, light, overlay, r, g, b, a) */
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
