// Stand-in for Minecraft 1.20.1: collects the boxes of one model part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	/** Boxes as {minX, minY, minZ, maxX, maxY, maxZ} (stand-in only). */
	public final List<float[]> boxes = new ArrayList<>();
	public int u, v;

	/** create() */
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	/** texOffs(u, v) */
	public CubeListBuilder m_171514_(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	/** addBox(x, y, z, width, height, depth, deformation) */
	public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
		float g = grow.grow;
		boxes.add(new float[] {x - g, y - g, z - g, x + w + g, y + h + g, z + d + g});
		return this;
	}
}
