// Stand-in for Minecraft 1.20.1: one sprite on a texture atlas, known by name and frame number.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
	public final ResourceLocation name;
	public final int frame;

	public TextureAtlasSprite(ResourceLocation name, int frame) {
		this.name = name;
		this.frame = frame;
	}
}
