// Stand-in for Alex's Caves: swim about at random (does nothing here: no pathfinding).
package com.github.alexmodguy.alexscaves.server.entity.ai;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class AnimalRandomlySwimGoal extends Goal {
	public AnimalRandomlySwimGoal(PathfinderMob mob, int interval, int xzRange, int yRange, double speed) {
	}
}
