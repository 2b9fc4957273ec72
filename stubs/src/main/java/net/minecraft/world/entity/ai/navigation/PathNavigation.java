// Stand-in for Minecraft 1.20.1: a mob's path follower; a plain holder here (no pathfinding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
		this.f_26495_ = level;
	}

	/** stop() */
	public void m_26573_() {
	}

	/** tick() */
	public void m_7638_() {
	}
}
