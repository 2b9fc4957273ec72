// Stand-in for Minecraft 1.20.1: a sound, known by its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
	private final ResourceLocation location;

	protected SoundEvent(ResourceLocation location) {
		this.location = location;
	}

	/** createVariableRangeEvent(id) */
	public static SoundEvent m_262824_(ResourceLocation location) {
		return new SoundEvent(location);
	}

	/** getLocation() */
	public ResourceLocation m_11660_() {
		return location;
	}
}
