// Stand-in for Minecraft 1.20.1: an entity attribute with a default and a range.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String descriptionId;
	private final double defaultValue;
	private final double min;
	private final double max;

	public Attribute(String descriptionId, double defaultValue, double min, double max) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	/** getDefaultValue() */
	public double m_22082_() {
		return defaultValue;
	}

	/** sanitizeValue(v): clamped into range. */
	public double m_6740_(double v) {
		return Math.max(min, Math.min(max, v));
	}
}
