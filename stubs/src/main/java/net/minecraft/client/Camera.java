// Stand-in for Minecraft 1.20.1: the camera at the client player's eyes, with its near plane.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
	public Vec3 position = new Vec3(0, 0, 0);
	public float yaw, pitch;

	/** Puts the camera at the entity's eyes, looking its way (stand-in only). */
	public void setupFor(Entity entity) {
		position = new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20192_(), entity.m_20189_());
		yaw = entity.m_146908_();
		pitch = entity.m_146909_();
	}

	/** getNearPlane(): 0.05 ahead, 70 degrees field of view, 16:9. */
	public NearPlane m_167684_() {
		double y = Math.toRadians(-yaw), p = Math.toRadians(pitch);
		Vec3 forward = new Vec3(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
		Vec3 up = new Vec3(Math.sin(y) * Math.sin(p), Math.cos(p), Math.cos(y) * Math.sin(p));
		Vec3 left = new Vec3(forward.f_82481_, 0, -forward.f_82479_).m_82541_();
		double half = 0.05 * Math.tan(Math.toRadians(35));
		return new NearPlane(forward.m_82490_(0.05), left.m_82490_(half * 16 / 9), up.m_82490_(half));
	}

	public static class NearPlane {
		private final Vec3 forward, left, up;

		public NearPlane(Vec3 forward, Vec3 left, Vec3 up) {
			this.forward = forward;
			this.left = left;
			this.up = up;
		}

		/** getPointOnPlane(x, y): a point relative to the camera; x runs to the right and y up, in half plane sizes. */
		public Vec3 m_167695_(double x, double y) {
			return forward.m_82549_(left.m_82490_(-x)).m_82549_(up.m_82490_(y));
		}
	}
}
