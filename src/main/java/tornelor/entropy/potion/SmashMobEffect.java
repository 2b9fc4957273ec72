/*
 * A harmful status effect whose stat change is done by procedures: when it is added,
 * SetSmashProcedure gets the amplifier, and when it is removed, the superclass cleanup runs first
 * and then CancSmashProcedure takes off the fixed-UUID modifier. It ticks on every tick it lasts.
 */
package tornelor.entropy.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import tornelor.entropy.procedures.CancSmashProcedure;
import tornelor.entropy.procedures.SetSmashProcedure;

public class SmashMobEffect extends MobEffect {
	public SmashMobEffect() {
		super(MobEffectCategory.HARMFUL, -16776961);
	}

	public String m_19481_() {
		return "effect.entropy.smash";
	}

	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		SetSmashProcedure.execute(entity, amplifier);
	}

    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        // Takes the amplifier as well, so the amount it computes matches the level the effect had.
        CancSmashProcedure.execute(entity, amplifier);
    }

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
