// Stand-in for Minecraft 1.20.1: text colours and styles for rarities and chat.
package net.minecraft;

public enum ChatFormatting {
	DARK_BLUE, DARK_RED, AQUA, YELLOW, WHITE
}
