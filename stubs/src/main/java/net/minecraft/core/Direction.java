// Stand-in for Minecraft 1.20.1: the six block faces.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public final int stepX;
	public final int stepY;
	public final int stepZ;

	Direction(int x, int y, int z) {
		stepX = x;
		stepY = y;
		stepZ = z;
	}

	/** fromYRot(yaw): SOUTH at 0, WEST at 90, NORTH at 180, EAST at 270. */
	public static Direction m_122364_(double yRot) {
		int i = (int) Math.floor(yRot / 90.0D + 0.5D) & 3;
		return new Direction[]{SOUTH, WEST, NORTH, EAST}[i];
	}
}
