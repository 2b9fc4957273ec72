/*
 * Counts calls in the source entity's "expc" data. Once the count passes 60, it releases a
 * lingering cloud carrying the irradiated effect, sets off an explosion attributed to entity, and
 * removes the source.
 */
package tornelor.entropy.procedures;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ToxicGrenadeTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		{
			Entity _ent = immediatesourceentity;
			// Each call adds 1 to the source's "expc" value; the count lives in persistent data,
			// so it carries over between calls.
			_ent.getPersistentData().m_128347_("expc", (immediatesourceentity.getPersistentData().m_128459_("expc") + 1));
		}
		// The threshold is strict: starting from 0, the 61st call makes expc 61 and fires.
		if (immediatesourceentity.getPersistentData().m_128459_("expc") > 60) {
			// The cloud and the explosion are created only on a Level whose m_5776_ is false.
			if (world instanceof Level _level && !_level.m_5776_()) {
				// The cloud sits 0.2 above the source's position, in the source's own level.
				AreaEffectCloud areaeffectcloud = new AreaEffectCloud(immediatesourceentity.m_9236_(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() + 0.2F, immediatesourceentity.m_20189_());
				ParticleType<?> particleType = ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("alexscaves:gammaroach"));
				areaeffectcloud.m_19724_((ParticleOptions) particleType);
				areaeffectcloud.m_19714_(7853582);
				// The particle and the effect come from registry ids in another mod's namespace;
				// the effect lasts 2000 ticks.
				areaeffectcloud.m_19716_(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("alexscaves:irradiated")), 2000));
				areaeffectcloud.m_19712_((float) 2.8);
				areaeffectcloud.m_19734_(320);
				areaeffectcloud.m_19740_(15);
				areaeffectcloud.m_19738_(-areaeffectcloud.m_19743_() / areaeffectcloud.m_19748_());
				world.m_7967_(areaeffectcloud);
				// The explosion is centred on the source with power 4.2, uses a damage source
				// naming entity, and uses ExplosionInteraction.NONE.
				_level.m_254877_(entity, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_), entity), null, immediatesourceentity.m_20185_(),
						immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), (float) 4.2, false, Level.ExplosionInteraction.NONE);
			}
			// The source is removed whenever its own level has m_5776_ false, separately from the
			// world check above.
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}
