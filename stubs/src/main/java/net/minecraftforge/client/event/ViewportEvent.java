// Stand-in for Forge: camera set-up events (fired on the Forge bus).
package net.minecraftforge.client.event;

import net.minecraft.client.Camera;
import net.minecraftforge.eventbus.api.Event;

public class ViewportEvent extends Event {
	private final Camera camera;
	private final double partialTick;

	public ViewportEvent(Camera camera, double partialTick) {
		this.camera = camera;
		this.partialTick = partialTick;
	}

	/** Lets listeners change the camera's yaw, pitch and roll. */
	public static class ComputeCameraAngles extends ViewportEvent {
		private float yaw, pitch, roll;

		public ComputeCameraAngles(Camera camera, double partialTick, float yaw, float pitch, float roll) {
			super(camera, partialTick);
			this.yaw = yaw;
			this.pitch = pitch;
			this.roll = roll;
		}

		public float getYaw() {
			return yaw;
		}

		public void setYaw(float yaw) {
			this.yaw = yaw;
		}

		public float getPitch() {
			return pitch;
		}

		public void setPitch(float pitch) {
			this.pitch = pitch;
		}

		public float getRoll() {
			return roll;
		}
	}
}
