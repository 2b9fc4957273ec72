// Stand-in for Minecraft 1.20.1: the vanilla effects the mod names (host.Vanilla registers them).
package net.minecraft.world.effect;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MobEffects {
	/** MOVEMENT_SPEED: +20% speed per level. */
	public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 3402751).addModifier(Attributes.f_22279_, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL);
	/** MOVEMENT_SLOWDOWN: -15% speed per level. */
	public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 9154528).addModifier(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15D, AttributeModifier.Operation.MULTIPLY_TOTAL);
	/** DAMAGE_BOOST: +3 attack damage per level. */
	public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16762624).addModifier(Attributes.f_22281_, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, AttributeModifier.Operation.ADDITION);
	/** JUMP */
	public static final MobEffect f_19603_ = new MobEffect(MobEffectCategory.BENEFICIAL, 2293580);
}
