// Stand-in for Minecraft 1.20.1: holds the camera, the options and one renderer per entity type, built from the registered providers.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Camera;
import net.minecraft.client.Options;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;

public class EntityRenderDispatcher {
	/** camera */
	public final Camera f_114358_;
	/** options */
	public final Options f_114360_;
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	public EntityRenderDispatcher(Camera camera, Options options) {
		this.f_114358_ = camera;
		this.f_114360_ = options;
	}

	/** The renderer for the entity's type, built on first use; null when none is registered (stand-in only). */
	@SuppressWarnings("unchecked")
	public EntityRenderer<Entity> rendererFor(Entity entity) {
		EntityType<?> type = entity.m_6095_();
		EntityRenderer<?> renderer = renderers.get(type);
		if (renderer == null) {
			EntityRendererProvider<?> provider = EntityRenderersEvent.RENDERERS.get(type);
			if (provider == null)
				return null;
			renderer = provider.create(new EntityRendererProvider.Context(this));
			renderers.put(type, renderer);
		}
		return (EntityRenderer<Entity>) renderer;
	}
}
