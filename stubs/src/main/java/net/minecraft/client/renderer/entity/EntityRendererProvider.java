// Stand-in for Minecraft 1.20.1: a renderer factory, and the context renderers are built with.
package net.minecraft.client.renderer.entity;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.EntityRenderersEvent;

public interface EntityRendererProvider<T extends Entity> {
	/** Builds the renderer (stand-in only name). */
	EntityRenderer<T> create(Context context);

	public static class Context {
		public final EntityRenderDispatcher dispatcher;

		public Context(EntityRenderDispatcher dispatcher) {
			this.dispatcher = dispatcher;
		}

		/** bakeLayer(location): bakes the layer definition registered for it. */
		public ModelPart m_174023_(ModelLayerLocation location) {
			Supplier<LayerDefinition> layer = EntityRenderersEvent.LAYERS.get(location);
			if (layer == null)
				throw new IllegalArgumentException("No model for layer " + location);
			return layer.get().bakeRoot();
		}
	}
}
