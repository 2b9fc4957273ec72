// Stand-in for Minecraft 1.20.1: the animation shown while an item is used.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, BLOCK, BOW
}
