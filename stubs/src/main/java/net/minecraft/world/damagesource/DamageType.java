// Stand-in for Minecraft 1.20.1: a kind of damage (message id and exhaustion).
package net.minecraft.world.damagesource;

public class DamageType {
	private final String msgId;
	private final float exhaustion;

	public DamageType(String msgId, float exhaustion) {
		this.msgId = msgId;
		this.exhaustion = exhaustion;
	}

	/** Stand-in: the message id. */
	public String msgId() {
		return msgId;
	}

	@Override
	public String toString() {
		return msgId;
	}
}
