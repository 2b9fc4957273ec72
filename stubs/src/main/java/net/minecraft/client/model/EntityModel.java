// Stand-in for Minecraft 1.20.1: a model posed from an entity before it is drawn.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public class EntityModel<T extends Entity> extends Model {
	public EntityModel() {
	}

	/** setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch) */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
