/*
 * Sets the mining speed of every player on each break-speed event. Items tagged
 * entropy:crustal_tools gain one eighth of their stored "temperature" value, and other items keep
 * the original speed. Each event also writes nbreakblock = 10 to the player's persistent data.
 */
package tornelor.entropy.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MiningSpeedAddProcedure {
	@SubscribeEvent
	public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
		event.getEntity().getPersistentData().m_128347_("nbreakblock", 10);
		ItemStack itemstack = ItemStack.f_41583_;
		itemstack = event.getEntity().m_21205_();
		// Crustal tools mine faster the hotter they are
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("entropy:crustal_tools")))) {
			// For example, a temperature of 40 adds 5; a missing value reads as 0, and a negative
			// one lowers the speed.
			event.setNewSpeed(event.getOriginalSpeed() + (float) (itemstack.m_41784_().m_128459_("temperature") / 8));
		} else {
			event.setNewSpeed(event.getOriginalSpeed());
		}
	}
}
