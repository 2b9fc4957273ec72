/*
 * Defines a disc-shaped mesh stood on edge by a fixed quarter turn and draws it without animation.
 * createBodyLayer supplies the definition for LAYER_LOCATION, the constructor keeps the group part
 * of the root baked from it, and rendering draws only that part. The turn lives in the part's
 * starting pose rather than in the pose hook, so nothing per frame changes it.
 */
package tornelor.entropy.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * This holds the same cubes and UVs as ModelMagneticFrisbee, spanning y -8 to 8 around the pivot;
 * only the pose differs.
 */
public class ModelMagneticFrisbeeR<T extends Entity> extends EntityModel<T> {
	
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("entropy", "model_magnetic_frisbee_r"), "main");
	public final ModelPart group;
	public ModelMagneticFrisbeeR(ModelPart root) {
		// Lookup by name requires the root baked from this class's mesh, whose single top-level
		// part is group.
		this.group = root.m_171324_("group");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The cubes span x -1.5 to 1.5, y -8 to 8 and z -7 to 7; turning by 1.5708 radians, a
		// quarter turn, about z lays the 16-unit y span along x, so with the pivot at y 24 the
		// disc covers x -8 to 8 and y 22.5 to 25.5.
		partdefinition.m_171599_("group", CubeListBuilder.m_171558_().m_171514_(21, 31).m_171488_(-1.5F, -6.0F, -4.0F, 3.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(21, 31).m_171488_(-1.5F, 4.0F, -4.0F, 3.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(27, 0).m_171488_(-1.5F, 2.0F, 4.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(27, 0).m_171488_(-1.5F, 2.0F, -6.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 0).m_171488_(-1.5F, -4.0F, 4.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 59).m_171488_(-0.5F, -2.0F, 4.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 0).m_171488_(-1.5F, -4.0F, -6.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(50, 7).m_171488_(-0.5F, 3.0F, -3.0F, 1.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(35, 7).m_171488_(-0.5F, -8.0F, -3.0F, 1.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-0.25F, 4.0F, -7.0F, 0.5F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-0.25F, -7.0F, -7.0F, 0.5F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-0.25F, 4.0F, 4.0F, 0.5F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-0.25F, -7.0F, 4.0F, 0.5F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 59).m_171488_(-0.5F, -2.0F, -5.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -1.5708F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so the quarter turn set in createBodyLayer is never overwritten;
	 * ModelMagneticFrisbee instead writes the tick count into its z rotation each frame.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		group.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
