/*
 * Draws the water column entity with ModelWaterColumn and no shadow, and scales the whole model
 * each frame by a size the entity reports through GetWCSizeProcedure.
 */
package tornelor.entropy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import tornelor.entropy.client.model.ModelWaterColumn;
import tornelor.entropy.entity.WaterColumnEntity;
import tornelor.entropy.procedures.GetWCSizeProcedure;

public class WaterColumnRenderer extends MobRenderer<WaterColumnEntity, ModelWaterColumn<WaterColumnEntity>> {
	public WaterColumnRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelWaterColumn<>(context.m_174023_(ModelWaterColumn.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void m_7546_(WaterColumnEntity entity, PoseStack poseStack, float f) {
		float scale = (float) GetWCSizeProcedure.execute(entity);
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(WaterColumnEntity entity) {
		return new ResourceLocation("entropy:textures/entities/watercolumn.png");
	}
}
