/*
 * Builds an irregular lump from seven overlapping boxes under one part, turned a quarter turn
 * about x, and draws it without animation. createBodyLayer supplies the definition for
 * LAYER_LOCATION, the constructor keeps the bone part of the root baked from it, and rendering
 * draws that part.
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

public class ModelMeteorite<T extends Entity> extends EntityModel<T> {
	
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("entropy", "model_meteorite"), "main");
	public final ModelPart bone;
	public ModelMeteorite(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Before the -1.5708 radian turn about x the boxes fill y -16 to 2; the turn lays that
		// 18-unit span along z around the pivot at (2, 5, -7).
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12.0F, -15.0F, -12.0F, 13.0F, 17.0F, 15.0F, new CubeDeformation(0.0F))
		.m_171514_(46, 22).m_171488_(-6.0F, -12.0F, -2.0F, 11.0F, 9.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 14).m_171488_(-5.0F, -3.0F, 3.0F, 9.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(41, 0).m_171488_(-11.0F, -16.0F, -11.0F, 10.0F, 1.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 41).m_171488_(-3.0F, -13.0F, -15.0F, 11.0F, 12.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(39, 46).m_171488_(-13.0F, -14.0F, -11.0F, 2.0F, 12.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 32).m_171488_(-4.0F, -14.0F, -14.0F, 13.0F, 14.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 5.0F, -7.0F, -1.5708F, 0.0F, 0.0F));

		// A box's texture region is 2 × (width + depth) wide and depth + height tall, so the
		// 11×9×10 box at u 46 needs u 46 to 88, past a 64-wide sheet; hence 128 by 128.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
