// Stand-in for Minecraft 1.20.1: a mesh with its texture size, baked into a ModelPart when a renderer asks.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
	public final MeshDefinition mesh;
	public final int texWidth, texHeight;

	private LayerDefinition(MeshDefinition mesh, int texWidth, int texHeight) {
		this.mesh = mesh;
		this.texWidth = texWidth;
		this.texHeight = texHeight;
	}

	/** create(mesh, texWidth, texHeight) */
	public static LayerDefinition m_171565_(MeshDefinition mesh, int texWidth, int texHeight) {
		return new LayerDefinition(mesh, texWidth, texHeight);
	}

	/** Bakes the root part (stand-in only). */
	public ModelPart bakeRoot() {
		return mesh.m_171576_().bake();
	}
}
