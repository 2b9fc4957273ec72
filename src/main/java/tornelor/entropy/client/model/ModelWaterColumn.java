/*
 * Builds a fixed mesh of a square column on a wider base, with four flat flaps hinged at the
 * column's top edges, and draws it unanimated. createBodyLayer supplies the definition for
 * LAYER_LOCATION; the constructor keeps the bone part of the baked root, and drawing bone also
 * draws its four child planes.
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

public class ModelWaterColumn<T extends Entity> extends EntityModel<T> {
	
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("entropy", "model_water_column"), "main");
	public final ModelPart bone;
	public ModelWaterColumn(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// With the pivot at (0.5, 24, -0.5), the column covers x and z -4.5 to 4.5 and y 4 to 24,
		// and the base covers x and z -6.5 to 6.5 and y 15 to 24.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-5.0F, -20.0F, -4.0F, 9.0F, 20.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-7.0F, -9.0F, -6.0F, 13.0F, 9.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 24.0F, -0.5F));

		// A zero-width box renders as a flat 9 by 9 plane; cube_r1 and cube_r2 hinge on the
		// column's left and right top edges with opposite 0.4363 radian tilts, mirroring each
		// other.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(27, 13).m_171488_(0.0F, -9.0F, -4.0F, 0.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, -20.0F, 0.0F, 0.0F, 0.0F, -0.4363F));

		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(27, 13).m_171488_(0.0F, -9.0F, -4.0F, 0.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -20.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

		bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(36, 31).m_171488_(-5.0F, -9.0F, 0.0F, 9.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -20.0F, 5.0F, -0.4363F, 0.0F, 0.0F));

		// Unlike cube_r3, which pivots on the z 5 face, the pivot here sits at z 0 and the box is
		// offset instead: turning its edge at y -1.6905, z -3.6252 by 0.4363 about x lands it near
		// y 0, z -4, on the column's top edge at z -4.
		bone.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(36, 31).m_171488_(-5.0F, -10.6905F, -3.6252F, 9.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -20.0F, 0.0F, 0.4363F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
