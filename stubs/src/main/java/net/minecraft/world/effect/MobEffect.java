// Stand-in for Minecraft 1.20.1: a status effect, with the attribute modifiers it gives while active.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;
	private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

	public MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/** Stand-in: adds a modifier given while active; its amount is multiplied by amplifier + 1. */
	public MobEffect addModifier(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
		return this;
	}

	/** getDescriptionId(): "effect.<namespace>.<path>" */
	public String m_19481_() {
		ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
		return id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_();
	}

	/** isDurationEffectTick(duration, amplifier): whether m_6742_ runs this tick. */
	public boolean m_6584_(int duration, int amplifier) {
		// Always false here, so no effect's tick hook ever runs through tickOn; Minecraft returns
		// true at set intervals for regeneration, poison, wither and hunger.
		return false;
	}

	/** applyEffectTick(entity, amplifier) */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	/** addAttributeModifiers(entity, attributes, amplifier) */
	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : modifiers.entrySet()) {
			AttributeInstance inst = attributes.m_22146_(e.getKey());
			AttributeModifier m = e.getValue();
			inst.m_22130_(m);
			inst.m_22125_(new AttributeModifier(m.m_22209_(), m.m_22214_(), m.m_22218_() * (amplifier + 1), m.m_22217_()));
		}
	}

	/** removeAttributeModifiers(entity, attributes, amplifier) */
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : modifiers.entrySet())
			attributes.m_22146_(e.getKey()).m_22130_(e.getValue());
	}
}
