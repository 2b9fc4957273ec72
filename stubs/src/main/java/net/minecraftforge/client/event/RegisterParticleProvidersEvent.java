// Stand-in for Forge: registration of particle providers (fired on the mod bus).
package net.minecraftforge.client.event;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisterParticleProvidersEvent extends Event {
	public RegisterParticleProvidersEvent() {
	}

	/** The provider gets the type's frames: the sprite set named after the type's registry id. */
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		ParticleEngine.IDS.put(type, id);
		ParticleEngine.PROVIDERS.put(type, registration.create(new ParticleEngine.FrameSprites(id)));
	}
}
