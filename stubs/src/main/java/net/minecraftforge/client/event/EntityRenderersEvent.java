// Stand-in for Forge: registration of entity renderers and model layer definitions (fired on the mod bus).
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
	/** What was registered, kept for the client (stand-in only). */
	public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();

	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		public RegisterLayerDefinitions() {
		}

		public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
			LAYERS.put(location, definition);
		}
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		public RegisterRenderers() {
		}

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			// This stub keeps the provider in the static RENDERERS map, while Forge hands it on to
			// the game's entity renderer registry.
			RENDERERS.put(type, provider);
		}
	}
}
