// Stand-in for Minecraft 1.20.1: what the camera can see; here everything within a range of it.
package net.minecraft.client.renderer.culling;

public class Frustum {
	public final double camX, camY, camZ, range;

	public Frustum(double camX, double camY, double camZ, double range) {
		this.camX = camX;
		this.camY = camY;
		this.camZ = camZ;
		this.range = range;
	}

	/** Whether a point is in view (stand-in only). */
	public boolean sees(double x, double y, double z) {
		double dx = x - camX, dy = y - camY, dz = z - camZ;
		return dx * dx + dy * dy + dz * dz <= range * range;
	}
}
