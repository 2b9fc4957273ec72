/*
 * Defines one client key binding, defaulting to space in the movement category, that on each fresh
 * press sends a MountDashMessage to the server and also runs the same press action locally.
 * registerKeyMappings hands it to the game so it shows in the controls menu. KeyEventListener
 * touches it every client tick while f_91080_ is null.
 */
package tornelor.entropy.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tornelor.entropy.EntropyMod;
import tornelor.entropy.network.MountDashMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EntropyModKeyMappings {
	public static final KeyMapping MOUNT_DASH = new KeyMapping("key.entropy.mount_dash", GLFW.GLFW_KEY_SPACE, "key.categories.movement") {
		// Remembers the last state so repeated "still down" updates do not fire again.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires only on the false-to-true edge: holding the key for several updates sends one
			// message, and releasing sends none.
			if (isDownOld != isDown && isDown) {
				EntropyMod.PACKET_HANDLER.sendToServer(new MountDashMessage(0, 0));
				// Running the action here as well as on the server keeps the local player's
				// response immediate rather than waiting for a round trip.
				MountDashMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MOUNT_DASH);
	}

	/**
	 * Registered on the game bus rather than the mod bus, because tick events are posted there.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				MOUNT_DASH.m_90859_();
			}
		}
	}
}
