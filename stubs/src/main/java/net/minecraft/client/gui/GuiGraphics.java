// Stand-in for Minecraft 1.20.1: GUI drawing; records one line for each thing drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** What was drawn, in order (stand-in only). */
	public final List<String> drawn = new ArrayList<>();

	/** blit(texture, x, y, u, v, width, height, textureWidth, textureHeight) */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height + " uv " + u + "," + v);
	}

	/** drawString(font, text, x, y, color, shadow) -> the x after the text */
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add("text \"" + text + "\" at " + x + "," + y + " color #" + String.format("%06X", color & 0xFFFFFF));
		return x + font.m_92895_(text);
	}
}
