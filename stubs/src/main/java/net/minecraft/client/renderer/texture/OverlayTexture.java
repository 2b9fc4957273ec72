// Stand-in for Minecraft 1.20.1: the hurt/white overlay coordinates passed along with geometry.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** NO_OVERLAY: u 0, v 10 packed */
	public static final int f_118083_ = 10 << 16;
}
