package tornelor.entropy.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tornelor.entropy.network.EntropyModVariables;

/**
 * Turns the camera by the client player's shakep while its shaketime is above 0. Both values come
 * from the server through syncPlayerVariables.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class CameraShakeHandler {
	@SubscribeEvent
	public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity == null)
			return;
		EntropyModVariables.PlayerVariables vars = entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EntropyModVariables.PlayerVariables());
		if (vars.shaketime > 0) {
			// shakep is redrawn every tick in ±shaketime/2, so the turn jitters and fades with it.
			event.setYaw(event.getYaw() + (float) vars.shakep);
			event.setPitch(event.getPitch() + (float) vars.shakep);
		}
	}
}
