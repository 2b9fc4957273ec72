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

	/** fill(x1, y1, x2, y2, color) */
	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		drawn.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " color #" + String.format("%08X", color));
	}
}
