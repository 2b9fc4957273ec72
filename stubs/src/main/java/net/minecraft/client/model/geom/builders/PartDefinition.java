// Stand-in for Minecraft 1.20.1: an unbaked model part with its boxes, pose and children.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

/**
 * Builds a tree of unbaked parts and bakes it into ModelParts, ignoring texture offsets and size,
 * unlike Minecraft's bake(texWidth, texHeight).
 */
public class PartDefinition {
	public final CubeListBuilder cubes;
	public final PartPose pose;
	public final Map<String, PartDefinition> children = new LinkedHashMap<>();

	public PartDefinition(CubeListBuilder cubes, PartPose pose) {
		this.cubes = cubes;
		this.pose = pose;
	}

	/** addOrReplaceChild(name, cubes, pose) */
	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(cubes, pose);
		children.put(name, child);
		return child;
	}

	/** Builds the ModelPart tree (stand-in only). */
	public ModelPart bake() {
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		children.forEach((name, child) -> baked.put(name, child.bake()));
		ModelPart part = new ModelPart(new ArrayList<>(cubes.boxes), baked);
		part.f_104200_ = pose.x;
		part.f_104201_ = pose.y;
		part.f_104202_ = pose.z;
		part.f_104203_ = pose.xRot;
		part.f_104204_ = pose.yRot;
		part.f_104205_ = pose.zRot;
		return part;
	}
}
