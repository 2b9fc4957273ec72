// Stand-in for Minecraft 1.20.1: game modes.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	/** isCreative() */
	public boolean m_46408_() {
		return this == CREATIVE;
	}
}
