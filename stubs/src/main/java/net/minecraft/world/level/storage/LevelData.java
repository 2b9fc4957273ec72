// Stand-in for Minecraft 1.20.1: a level's saved data (time and game rules).
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	/** getGameRules() */
	GameRules m_5470_();

	/** getGameTime() */
	long m_6793_();

	/** getDayTime() */
	long m_6792_();
}
