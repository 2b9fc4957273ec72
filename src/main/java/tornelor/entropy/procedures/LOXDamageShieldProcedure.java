/*
 * Lets a player's luxtructoShield absorb incoming hurt damage, skipping damage of type
 * DamageTypes.f_286979_. A shield larger than the hit takes all of it and cancels the event.
 * Otherwise the shield's value comes off the damage, the shield is set to -10 and LOXExplProcedure
 * runs at the player.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tornelor.entropy.network.EntropyModVariables;

@Mod.EventBusSubscriber
public class LOXDamageShieldProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			float amount = event.getAmount();
			if (event.getSource().m_276093_(DamageTypes.f_286979_))
				return;
			if (entity instanceof Player && (entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EntropyModVariables.PlayerVariables())).luxtructoShield > 0) {
				// The check is strictly greater: a shield of 6 against 4 damage leaves 2 and
				// cancels the event, while an equal shield, 4 against 4, falls to the else branch
				// with 0 damage left.
				if ((entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EntropyModVariables.PlayerVariables())).luxtructoShield > amount) {
					{
						double _setval = (entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EntropyModVariables.PlayerVariables())).luxtructoShield - amount;
						entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.luxtructoShield = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// rshieldTime is reset to 10 on every absorbed hit.
						double _setval = 10;
						entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rshieldTime = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					event.setCanceled(true);
				} else {
					event.setAmount(amount - (float) (entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EntropyModVariables.PlayerVariables())).luxtructoShield);
					{
						// At -10 the shield fails the > 0 check above, so later hits skip this
						// shield logic while it stays at or below 0.
						double _setval = -10;
						entity.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.luxtructoShield = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// LOXExplProcedure gets the player's position with 1.1 added to m_20186_().
					LOXExplProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_() + 1.1, entity.m_20189_(), event.getEntity());
				}
			}
		}
	}
}
