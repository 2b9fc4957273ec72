// Stand-in for Minecraft 1.20.1: the base attribute values of an entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
	private final Map<Attribute, Double> values;

	public AttributeSupplier(Map<Attribute, Double> values) {
		this.values = values;
	}

	/** Stand-in: the base values. */
	public Map<Attribute, Double> values() {
		return values;
	}

	/** builder() */
	public static Builder m_22244_() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		/** add(attribute, value) */
		public Builder m_22268_(Attribute a, double v) {
			values.put(a, v);
			return this;
		}

		/** add(attribute) at its default */
		public Builder m_22266_(Attribute a) {
			values.put(a, a.m_22082_());
			return this;
		}

		/** build() */
		public AttributeSupplier m_22265_() {
			return new AttributeSupplier(new LinkedHashMap<>(values));
		}
	}
}
