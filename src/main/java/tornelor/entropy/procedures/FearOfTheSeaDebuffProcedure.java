/*
 * Stacks HATRED_OF_THE_SEA on a living entity each time it is called, and applies nothing on the
 * client.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import tornelor.entropy.init.EntropyModMobEffects;

public class FearOfTheSeaDebuffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double timeb = 0;
		// An entity that already has the effect gets it re-applied with a longer duration and a
		// higher level. Without the effect, the else branch starts it.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(EntropyModMobEffects.HATRED_OF_THE_SEA.get()))) {
			timeb = (entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21023_(EntropyModMobEffects.HATRED_OF_THE_SEA.get()))
							? _livEnt.m_21124_(EntropyModMobEffects.HATRED_OF_THE_SEA.get()).m_19557_()
							: 0;
			// The duration grows by 50 ticks only while it is under 300, so one call can leave at
			// most 349 ticks. At 300 or more it is kept as it is.
			if ((entity instanceof LivingEntity _livEnt1
					&& _livEnt1.m_21023_(EntropyModMobEffects.HATRED_OF_THE_SEA.get())
							? _livEnt1.m_21124_(EntropyModMobEffects.HATRED_OF_THE_SEA.get()).m_19557_()
							: 0) < 300) {
				timeb = ((entity instanceof LivingEntity _livEnt2
						&& _livEnt2.m_21023_(EntropyModMobEffects.HATRED_OF_THE_SEA.get()))
								? _livEnt2.m_21124_(EntropyModMobEffects.HATRED_OF_THE_SEA.get()).m_19557_()
								: 0) + 50;
			}
			// The amplifier rises by one per call up to 9. For example, amplifier 2 with 200 ticks
			// left becomes amplifier 3 with 250 ticks.
			if (((entity instanceof LivingEntity _livEnt2
					&& _livEnt2.m_21023_(EntropyModMobEffects.HATRED_OF_THE_SEA.get()))
							? _livEnt2.m_21124_(EntropyModMobEffects.HATRED_OF_THE_SEA.get()).m_19564_()
							: 0) < 9) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(EntropyModMobEffects.HATRED_OF_THE_SEA.get(), (int) timeb,
							((entity instanceof LivingEntity _livEnt3
									&& _livEnt3.m_21023_(
											EntropyModMobEffects.HATRED_OF_THE_SEA.get()))
													? _livEnt3.m_21124_(
															EntropyModMobEffects.HATRED_OF_THE_SEA.get())
															.m_19564_()
													: 0)
									+ 1));
			} else {
				// At amplifier 9 or above, the effect is re-applied at exactly 9 with the kept or
				// extended duration.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(EntropyModMobEffects.HATRED_OF_THE_SEA.get(), (int) timeb, 9));
			}
		} else {
			// The first application lasts 60 ticks at amplifier 0.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(EntropyModMobEffects.HATRED_OF_THE_SEA.get(), 60, 0));
		}
	}
}
