// Stand-in for Minecraft 1.20.1: the client's particle providers (filled by RegisterParticleProvidersEvent) and its live particles.
package net.minecraft.client.particle;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
	/** Providers by particle type, with the type's registry id (stand-in only). */
	public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new LinkedHashMap<>();
	public static final Map<ParticleType<?>, ResourceLocation> IDS = new LinkedHashMap<>();

	/** Live particles. */
	public final List<Particle> particles = new ArrayList<>();

	/** Makes a particle provider from the type's sprite set. */
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	/** Creates a particle through the provider registered for the options' type, if there is one (stand-in only). */
	@SuppressWarnings("unchecked")
	public Particle add(ParticleOptions options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		if (!(options instanceof ParticleType<?> type))
			return null;
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) PROVIDERS.get(type);
		if (provider == null)
			return null;
		Particle particle = provider.m_6966_(options, level, x, y, z, xd, yd, zd);
		if (particle != null) {
			particle.typeId = String.valueOf(IDS.get(type));
			particles.add(particle);
		}
		return particle;
	}

	/** Ticks every particle and drops the removed ones (stand-in only). */
	public void tickAll() {
		for (Particle p : new ArrayList<>(particles))
			p.m_5989_();
		particles.removeIf(p -> p.f_107220_);
	}

	/** The frames of a particle type: the textures its assets/<ns>/particles/<path>.json lists, else 8 numbered frames. */
	public static class FrameSprites implements SpriteSet {
		public final List<TextureAtlasSprite> frames = new ArrayList<>();

		public FrameSprites(ResourceLocation id) {
			String[] name = id.toString().split(":", 2);
			String file = "/assets/" + name[0] + "/particles/" + name[1] + ".json";
			try (InputStream in = ParticleEngine.class.getResourceAsStream(file)) {
				if (in != null) {
					JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
					JsonArray textures = json.getAsJsonArray("textures");
					for (int i = 0; textures != null && i < textures.size(); i++)
						frames.add(new TextureAtlasSprite(new ResourceLocation(textures.get(i).getAsString()), i));
				}
			} catch (Exception e) {
				frames.clear();
			}
			if (frames.isEmpty())
				for (int i = 0; i < 8; i++)
					frames.add(new TextureAtlasSprite(new ResourceLocation(name[0], name[1] + "_" + i), i));
		}

		@Override
		public TextureAtlasSprite m_5819_(int index, int max) {
			return frames.get(Math.min(frames.size() - 1, index * (frames.size() - 1) / Math.max(1, max)));
		}

		@Override
		public TextureAtlasSprite pick(RandomSource random) {
			return frames.get(random.m_188503_(frames.size()));
		}
	}
}
