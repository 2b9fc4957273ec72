// Stand-in for Minecraft 1.20.1: the game window; only its GUI-scaled size (854 x 480 at GUI scale 2).
package com.mojang.blaze3d.platform;

public class Window {
	public int width = 854;
	public int height = 480;
	public int guiScale = 2;

	/** getGuiScaledWidth */
	public int m_85445_() {
		return width / guiScale;
	}

	/** getGuiScaledHeight */
	public int m_85446_() {
		return height / guiScale;
	}
}
