/*
 * On the server only, gives a living entity the SMASH effect for 100 ticks at amplifier 4, shown
 * as level V; with CancSmashProcedure's formula that amplifier gives (4 + 1) * -2 = -10. Null and
 * non-living entities are ignored.
 */
package tornelor.entropy.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import tornelor.entropy.init.EntropyModMobEffects;

public class AddSmashEfProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(EntropyModMobEffects.SMASH.get(), 100, 4));
	}
}
