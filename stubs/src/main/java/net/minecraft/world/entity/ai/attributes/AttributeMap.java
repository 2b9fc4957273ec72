// Stand-in for Minecraft 1.20.1: an entity's attributes. Attributes the supplier lacks start at their default on first use.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		if (supplier != null)
			for (Map.Entry<Attribute, Double> e : supplier.values().entrySet())
				instances.put(e.getKey(), new AttributeInstance(e.getKey(), e.getValue()));
	}

	/** getInstance(attribute) */
	public AttributeInstance m_22146_(Attribute a) {
		return instances.computeIfAbsent(a, k -> new AttributeInstance(k, k.m_22082_()));
	}

	/** getValue(attribute) */
	public double m_22181_(Attribute a) {
		return m_22146_(a).m_22135_();
	}
}
