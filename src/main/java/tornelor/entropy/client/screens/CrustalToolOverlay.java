package tornelor.entropy.client.screens;

import java.text.DecimalFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tornelor.entropy.procedures.CTCanShowProcedure;

/**
 * Shows the "temperature" of the held crustal tool above the right half of the hotbar.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class CrustalToolOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// CTCanShowProcedure is false for a null player, so the main hand is read only when held.
		if (CTCanShowProcedure.execute(entity)) {
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
					"Temperature: " + new DecimalFormat("##.#").format(entity.m_21205_().m_41784_().m_128459_("temperature")), w / 2 + 10, h - 49, -39373, false);
		}
	}
}
