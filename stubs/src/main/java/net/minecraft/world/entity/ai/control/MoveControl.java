// Stand-in for Minecraft 1.20.1: a mob's move control; holds the wanted position only.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
	protected final Mob f_24974_;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}

	/** tick() */
	public void m_8126_() {
	}
}
