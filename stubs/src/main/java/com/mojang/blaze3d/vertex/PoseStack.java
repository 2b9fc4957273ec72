// Stand-in for Minecraft 1.20.1: a stack of pose matrices (real JOML matrices) that renderers push, move and pop.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class PoseStack {
	private final Deque<Matrix4f> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.push(new Matrix4f());
	}

	/** pushPose: copies the current pose on top. */
	public void m_85836_() {
		stack.push(new Matrix4f(stack.peek()));
	}

	/** popPose */
	public void m_85849_() {
		stack.pop();
	}

	/** translate(double, double, double) */
	public void m_85837_(double x, double y, double z) {
		stack.peek().translate((float) x, (float) y, (float) z);
	}

	/** translate(float, float, float) */
	public void m_252880_(float x, float y, float z) {
		stack.peek().translate(x, y, z);
	}

	/** scale(x, y, z) */
	public void m_85841_(float x, float y, float z) {
		stack.peek().scale(x, y, z);
	}

	/** mulPose(Quaternionf) */
	public void m_252781_(Quaternionf rotation) {
		stack.peek().rotate(rotation);
	}

	/** The current pose matrix (stand-in only). */
	public Matrix4f pose() {
		return stack.peek();
	}

	/** Uniform scale of the current pose: the length of its x axis (stand-in only). */
	public float currentScale() {
		return stack.peek().getScale(new Vector3f()).x;
	}
}
