/*
 * On a hit, removes the projectile that hit. If the struck entity is living, it also gets the
 * alexscaves:irradiated effect for 100 ticks at amplifier 3. Each step runs only where the
 * relevant entity's level reports m_5776_ as false.
 */
package tornelor.entropy.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class WasteWaterOnHitProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
		// Entities that are not living get no effect, only the projectile removal.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("alexscaves:irradiated")), 100, 3));
	}
}
