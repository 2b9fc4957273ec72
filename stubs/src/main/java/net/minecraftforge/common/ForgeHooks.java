// Stand-in for Forge: hooks the game calls to post Forge events.
package net.minecraftforge.common;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ForgeHooks {
	/** Posts LivingJumpEvent for an entity that just jumped. */
	public static void onLivingJump(LivingEntity entity) {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(entity));
	}
}
