/*
 * Declares three simple particle types under the "entropy" namespace through a deferred register,
 * so they exist before the client binds sprite providers to them.
 */
package tornelor.entropy.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntropyModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "entropy");
	/**
	 * The true flag lets these particles ignore the client's particle limiter, so they still spawn
	 * at reduced particle settings.
	 */
	public static final RegistryObject<SimpleParticleType> BLACK_SMOKE = REGISTRY.register("black_smoke", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> WASTE_WATER_SPLASH = REGISTRY.register("waste_water_splash", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> VOID_EYES = REGISTRY.register("void_eyes", () -> new SimpleParticleType(true));
}
