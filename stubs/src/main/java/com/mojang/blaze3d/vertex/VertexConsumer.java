// Stand-in for Minecraft 1.20.1: where model geometry goes; here it only takes whole parts and cubes.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
	/** A model part starts drawing (stand-in only). */
	default void part() {
	}

	/** One box drawn under the given pose, in model units (stand-in only). */
	default void cube(Matrix4f pose, float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
	}
}
