// Stand-in for Forge: registration of key mappings (fired on the mod bus).
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	/** The registered key mappings (stand-in only). */
	public static final List<KeyMapping> MAPPINGS = new ArrayList<>();

	public RegisterKeyMappingsEvent() {
	}

	public void register(KeyMapping key) {
		MAPPINGS.add(key);
	}
}
