// Stand-in for Forge: registration of GUI overlays (fired on the mod bus; the mod draws through RenderGuiEvent.Pre instead).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
	public RegisterGuiOverlaysEvent() {
	}
}
