// Stand-in for Minecraft 1.20.1: where renderers get their buffers; the host's source counts what is drawn into it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public interface MultiBufferSource {
	/** getBuffer(renderType) */
	VertexConsumer m_6299_(RenderType renderType);

	/** An item drawn under the pose, as the item renderer would (stand-in only). */
	default void item(ItemStack stack, PoseStack poseStack) {
	}

	/** A lightning bolt drawn between two points with this many joints (stand-in only). */
	default void bolt(Vec3 from, Vec3 to, int joints, PoseStack poseStack) {
	}
}
