/*
 * Builds the thrown halberd's geometry and draws it in the same pose every frame. createBodyLayer
 * puts a shaft and a blade into one part, bone, on a 64x64 texture. The constructor keeps the bone
 * child of the baked root, and the render method passes everything to it, so shaft and blade
 * always move and tint together.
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
 * Thrown halberd: a 1x1 shaft 24 pixels long along Z with a 1x6x4 blade at its tip.
 */
public class ModelHullbreakHalberdThrew<T extends Entity> extends EntityModel<T> {
	
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("entropy", "model_hullbreak_halberd_threw"), "main");
	public final ModelPart bone;
	public ModelHullbreakHalberdThrew(ModelPart root) {
		// The lookup name must match the part name used in createBodyLayer.
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The blade spans y -6.5 to -0.5 and z -12 to -8, so it sits on the top face of the shaft
		// at its -12 end; its texture takes 2*(1+4) by 4+6, u 0 to 10 and v 26 to 36. The pose
		// offset is 0, so the bone sits on the root's origin.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -0.5F, -12.0F, 1.0F, 1.0F, 24.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 26).m_171488_(-0.5F, -6.5F, -12.0F, 1.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The shaft takes 2*(1+24) by 24+1, u 0 to 50 and v 0 to 25; the blade starts at v 26.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * This is empty, so the model keeps the built pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
