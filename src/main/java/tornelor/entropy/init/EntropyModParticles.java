/*
 * When the client asks for particle providers, binds each registered particle type to the provider
 * factory of its particle class. The sprite set each factory receives is loaded from the matching
 * particle definition under the type's id.
 */
package tornelor.entropy.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tornelor.entropy.client.particle.BlackSmokeParticle;
import tornelor.entropy.client.particle.VoidEyesParticle;
import tornelor.entropy.client.particle.WasteWaterSplashParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EntropyModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() is safe here only because particle types are registered before this client event
		// fires; a type missing from the register would fail at this call.
		event.registerSpriteSet(EntropyModParticleTypes.BLACK_SMOKE.get(), BlackSmokeParticle::provider);
		event.registerSpriteSet(EntropyModParticleTypes.WASTE_WATER_SPLASH.get(), WasteWaterSplashParticle::provider);
		event.registerSpriteSet(EntropyModParticleTypes.VOID_EYES.get(), VoidEyesParticle::provider);
	}

}
