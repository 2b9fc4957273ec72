// Stand-in for Minecraft 1.20.1: the frames of a particle's texture.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	/** get(index, max): the frame that index is at along 0..max */
	TextureAtlasSprite m_5819_(int index, int max);

	/** A random frame (stand-in only). */
	TextureAtlasSprite pick(RandomSource random);
}
