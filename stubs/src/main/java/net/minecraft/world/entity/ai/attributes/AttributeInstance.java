// Stand-in for Minecraft 1.20.1: an attribute's base value and modifiers on one entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	/** getModifiers() */
	public Collection<AttributeModifier> m_22122_() {
		return new ArrayList<>(modifiers.values());
	}

	/** hasModifier(modifier) */
	public boolean m_22109_(AttributeModifier m) {
		return modifiers.containsKey(m.m_22209_());
	}

	/** addTransientModifier(modifier); one with the same UUID is replaced. */
	public void m_22118_(AttributeModifier m) {
		modifiers.put(m.m_22209_(), m);
	}

	/** addPermanentModifier(modifier) */
	public void m_22125_(AttributeModifier m) {
		modifiers.put(m.m_22209_(), m);
	}

	/** removeModifier(modifier) */
	public void m_22130_(AttributeModifier m) {
		modifiers.remove(m.m_22209_());
	}

	/** getValue(): base plus additions, times (1 + sum of base multipliers), times each (1 + total multiplier), clamped. */
	public double m_22135_() {
		double d = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.ADDITION)
				d += m.m_22218_();
		double r = d;
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
				r += d * m.m_22218_();
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				r *= 1.0D + m.m_22218_();
		return attribute.m_6740_(r);
	}
}
