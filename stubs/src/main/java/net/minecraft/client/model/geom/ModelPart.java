// Stand-in for Minecraft 1.20.1: a baked model part (pose, cubes, named children) that draws its cubes and children.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Quaternionf;

public class ModelPart {
	/** x, y, z: pivot in model pixels */
	public float f_104200_, f_104201_, f_104202_;
	/** xRot, yRot, zRot in radians */
	public float f_104203_, f_104204_, f_104205_;
	/** visible */
	public boolean f_104207_ = true;
	/** Boxes as {minX, minY, minZ, maxX, maxY, maxZ} in model pixels (stand-in only). */
	public final List<float[]> cubes;
	public final Map<String, ModelPart> children;

	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	/** getChild(name) */
	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/** render(poseStack, consumer, light, overlay, r, g, b, a): this part's cubes, then its children, under its pose. */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!f_104207_)
			return;
		poseStack.m_85836_();
		poseStack.m_252880_(f_104200_ / 16F, f_104201_ / 16F, f_104202_ / 16F);
		if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0)
			poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
		consumer.part();
		for (float[] c : cubes)
			consumer.cube(poseStack.pose(), c[0] / 16F, c[1] / 16F, c[2] / 16F, c[3] / 16F, c[4] / 16F, c[5] / 16F);
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}
}
