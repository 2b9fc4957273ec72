/*
 * Raises the damage taken by any living entity under HATRED_OF_THE_SEA, with the increase growing
 * with the effect level.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tornelor.entropy.init.EntropyModMobEffects;

/**
 * As a Forge event bus subscriber, onEntityAttacked runs for every LivingHurtEvent.
 */
@Mod.EventBusSubscriber
public class HoTheSeaDamageProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event.getEntity() == null)
			return;
		if (!(event.getEntity() instanceof LivingEntity))
			return;
		LivingEntity entity = event.getEntity();
		if (entity.m_21023_(EntropyModMobEffects.HATRED_OF_THE_SEA.get())) {
			// The multiplier is 1 + 0.1 × (amplifier + 1), so amplifier 0 gives ×1.1. Amplifier 9,
			// the cap FearOfTheSeaDebuffProcedure applies, gives ×2.0.
			event.setAmount(
					event.getAmount()
							* (1 + 0.1f * (1 + ((entity.m_21023_(EntropyModMobEffects.HATRED_OF_THE_SEA.get()))
									? entity.m_21124_(EntropyModMobEffects.HATRED_OF_THE_SEA.get()).m_19564_()
									: 0))));
		}
	}
}
