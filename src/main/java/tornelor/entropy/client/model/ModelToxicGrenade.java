/*
 * Builds the toxic grenade's geometry and draws it in the same pose every frame. createBodyLayer
 * puts the body and cap into one part, bone, on a 32x32 texture. The constructor keeps the bone
 * child of the baked root, and the render method passes the pose stack, light, overlay and colour
 * to it, so the grenade always draws as one rigid piece.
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
 * Toxic grenade: a 4x6x4 body with a 2x1x2 cap on top.
 */
public class ModelToxicGrenade<T extends Entity> extends EntityModel<T> {
	
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("entropy", "model_toxic_grenade"), "main");
	public final ModelPart bone;
	public ModelToxicGrenade(ModelPart root) {
		// bone is the only name createBodyLayer adds, so this lookup must use the same string.
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The body spans y -6 to 0 and the cap y -7 to -6, so the cap rests right on the body's
		// top face; its texture takes 2*(2+2) by 2+1, u 0 to 8 and v 10 to 13, inside the 32x32
		// sheet.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 10).m_171488_(-1.0F, -7.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The body takes 2*(4+4) by 4+6 of the 32x32 texture, u 0 to 16 and v 0 to 10; the cap starts at
		// v 10.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * This is empty, so the model keeps the built pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All colour and alpha factors are passed through, so one tint covers both body and cap.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
