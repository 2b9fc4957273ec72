// Stand-in for Minecraft 1.20.1: a living entity's walk animation (speed and position).
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float speedOld;
	private float speed;
	private float position;

	/** setSpeed(f) */
	public void m_267771_(float f) {
		speed = f;
	}

	/** update(movement, multiplier) */
	public void m_267566_(float movement, float multiplier) {
		speedOld = speed;
		speed += (movement - speed) * multiplier;
		position += speed;
	}

	/** speed() */
	public float m_267731_() {
		return speed;
	}

	/** position() */
	public float m_267756_() {
		return position;
	}

	/** position(partialTicks) */
	public float m_267590_(float partialTicks) {
		return position - speed * (1.0F - partialTicks);
	}
}
