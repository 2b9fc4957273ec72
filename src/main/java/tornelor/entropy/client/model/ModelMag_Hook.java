/*
 * Builds a fixed mesh of an 8 by 8 plate with four corner posts below it, joined by two side bars
 * and a crossbar, and draws it unanimated. createBodyLayer supplies the definition for
 * LAYER_LOCATION, the constructor keeps the top part of the root baked from it, and rendering
 * draws that part with the three nested under it.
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

public class ModelMag_Hook<T extends Entity> extends EntityModel<T> {
	
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("entropy", "model_mag_hook"), "main");
	public final ModelPart a;
	public ModelMag_Hook(ModelPart root) {
		// The root must come from the mesh built by createBodyLayer, whose only top-level part is
		// named a.
		this.a = root.m_171324_("a");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Parts a and b hold no cubes and only shift the pivot: -1 plus 25 plus the -20 below puts
		// c at y 4.
		PartDefinition a = partdefinition.m_171599_("a", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		PartDefinition b = a.m_171599_("b", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 25.0F, 0.0F));

		// The plate box starts one unit above c's pivot, so it spans y 3 to 5 and x and z -4 to 4.
		PartDefinition c = b.m_171599_("c", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -1.0F, -4.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -20.0F, 0.0F));

		// The pivot of d is 4 - 3.3571 = 0.6429, so box offsets -4.6429 and 0.3571 land on whole
		// values y -4 and 1: the corner posts run from y -4 to 3, meeting the plate's underside,
		// and the crossbar fills y 2 to 3.
		c.m_171599_("d", CubeListBuilder.m_171558_().m_171514_(26, 25).m_171488_(-4.0F, -4.6429F, 2.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 10).m_171488_(-4.0F, 0.3571F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 18).m_171488_(2.0F, 0.3571F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 0).m_171488_(-2.0F, 1.3571F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 24).m_171488_(-4.0F, -4.6429F, -4.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 18).m_171488_(2.0F, -4.6429F, -4.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 18).m_171488_(2.0F, -4.6429F, 2.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -3.3571F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		a.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
