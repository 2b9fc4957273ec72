// Stand-in for Minecraft 1.20.1: a quad particle showing one sprite from its sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class TextureSheetParticle extends SingleQuadParticle {
	public TextureAtlasSprite sprite;

	public TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	/** setSprite(sprite) */
	public void m_108337_(TextureAtlasSprite sprite) {
		this.sprite = sprite;
	}

	/** pickSprite(set): a random frame */
	public void m_108335_(SpriteSet set) {
		m_108337_(set.pick(f_107223_));
	}

	/** setSpriteFromAge(set): the frame for age along the lifetime */
	public void m_108339_(SpriteSet set) {
		if (!f_107220_)
			m_108337_(set.m_5819_(f_107224_, f_107225_));
	}
}
