package tornelor.entropy.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tornelor.entropy.procedures.GetPixelWidthBOLProcedure;
import tornelor.entropy.procedures.HasLOXShieldProcedure;

/**
 * Draws the Luxtructo shield bar above the left half of the hotbar while the client player has a
 * shield. A full shield is 46 pixels wide.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class LuxtructoShieldOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
		}
		if (HasLOXShieldProcedure.execute(entity)) {
			// The bar texture is cut to the shield's share of its 46 pixels.
			event.getGuiGraphics().m_280163_(new ResourceLocation("entropy:textures/screens/luxtructo_shield_bar.png"), w / 2 - 91, h - 49, 0, 0,
					(int) GetPixelWidthBOLProcedure.execute(world, entity), 5, 46, 5);
		}
	}
}
