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

public class ModelMagneticFrisbee<T extends Entity> extends EntityModel<T> {
	
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("entropy", "model_magnetic_frisbee"), "main");
	public final ModelPart group;
	public ModelMagneticFrisbee(ModelPart root) {
		// This must match the "group" name in createBodyLayer.
		this.group = root.m_171324_("group");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The cubes span y -8 to 8 around a pivot at y 0.5, so the shape sits at y -7.5 to 8.5
		// with its middle on the pivot, as in ModelMagneticFrisbeeR. Paired cubes share UV
		// offsets such as (21, 31) and (0, 0), so repainting one region changes every cube that
		// uses it.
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
		.m_171514_(60, 59).m_171488_(-0.5F, -2.0F, -5.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.5F, 0.0F));

		// The UVs assume 64x64. The (60, 59) cubes are 1x4x1, so they take 2*(1+1) by 1+4 and
		// reach u 64 and v 64, exactly the texture edge.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * ageInTicks is written in unscaled, so the spin rate follows the tick count and the value
	 * keeps growing for the entity's whole life. The turn is about the pivot, the shape's middle.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		// spin the frisbee around its Z axis over time
		group.f_104205_ = ageInTicks;

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		group.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
