// Stand-in for Minecraft 1.20.1: a mob's move control; holds the wanted position only.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_;
	protected double f_24976_;
	protected double f_24977_;
	protected double f_24978_;
	private boolean wanted;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}

	/** setWantedPosition(x, y, z, speed) */
	public void m_6849_(double x, double y, double z, double speed) {
		f_24975_ = x;
		f_24976_ = y;
		f_24977_ = z;
		f_24978_ = speed;
		wanted = true;
	}

	/** hasWanted() */
	public boolean m_24995_() {
		return wanted;
	}

	/** tick() */
	public void m_8126_() {
	}
}
