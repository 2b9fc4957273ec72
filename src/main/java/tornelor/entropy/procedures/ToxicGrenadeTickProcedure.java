package tornelor.entropy.procedures;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ToxicGrenadeTickProcedure {
	/**
	 * Runs each tick; entity is credited with the explosion.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		{
			Entity _ent = immediatesourceentity;
			// A per-grenade tick counter kept in persistent data; a missing key reads as 0.
			_ent.getPersistentData().putDouble("expc", (immediatesourceentity.getPersistentData().getDouble("expc") + 1));
		}
		// Fires on the 61st call, about three seconds at 20 ticks per second.
		if (immediatesourceentity.getPersistentData().getDouble("expc") > 60) {
			if (world instanceof Level _level && !_level.isClientSide()) {
				AreaEffectCloud areaeffectcloud = new AreaEffectCloud(immediatesourceentity.level(), immediatesourceentity.getX(), immediatesourceentity.getY() + 0.20000000298023224, immediatesourceentity.getZ());
				ResourceLocation rs = new ResourceLocation("alexscaves:gammaroach");
				ParticleType<?> particleType = ForgeRegistries.PARTICLE_TYPES.getValue(rs);
				areaeffectcloud.setParticle((ParticleOptions) (Object) particleType);
				areaeffectcloud.setFixedColor(7853582);
				// Applies Irradiated for 2000 ticks.
				areaeffectcloud.addEffect(new MobEffectInstance((MobEffect) ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("alexscaves:irradiated")), 2000));
				areaeffectcloud.setRadius((float) 2.8);
				areaeffectcloud.setDuration(320);
				// Waits 15 ticks before the cloud starts applying its effect.
				areaeffectcloud.setWaitTime(15);
				// The radius shrinks linearly: -2.8 / 320 = -0.00875 per tick, reaching 0 as the
				// cloud expires.
				areaeffectcloud.setRadiusPerTick(-areaeffectcloud.getRadius() / areaeffectcloud.getDuration());
				world.addFreshEntity(areaeffectcloud);
				// With interaction NONE and no fire, the explosion hurts entities but leaves
				// blocks intact.
				_level.explode(entity, new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.EXPLOSION), entity), null, immediatesourceentity.getX(),
						immediatesourceentity.getY(), immediatesourceentity.getZ(), (float) 4.2, false, Level.ExplosionInteraction.NONE);
			}
			// The grenade is removed on the server only, on the same tick it explodes.
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
		}
	}
}
