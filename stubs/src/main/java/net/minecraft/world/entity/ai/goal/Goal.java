// Stand-in for Minecraft 1.20.1: an AI goal; the selector starts, ticks and stops it.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	/** canUse() */
	public boolean m_8036_() {
		return false;
	}

	/** canContinueToUse() */
	public boolean m_8045_() {
		return m_8036_();
	}

	/** start() */
	public void m_8056_() {
	}

	/** stop() */
	public void m_8041_() {
	}

	/** tick() */
	public void m_8037_() {
	}

	/** setFlags(flags) */
	public void m_7021_(EnumSet<Flag> f) {
		flags = f;
	}

	public enum Flag {
		TARGET
	}
}
