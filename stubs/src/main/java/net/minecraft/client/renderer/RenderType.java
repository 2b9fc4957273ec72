// Stand-in for Minecraft 1.20.1: a kind of geometry to draw; here only which texture it uses.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	public final ResourceLocation texture;

	public RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	/** The entity render type for a texture. */
	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType(texture);
	}
}
