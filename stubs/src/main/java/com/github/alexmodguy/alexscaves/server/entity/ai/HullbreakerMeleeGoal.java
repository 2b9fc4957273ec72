// Stand-in for Alex's Caves: the Hullbreaker's melee attack (does nothing here).
package com.github.alexmodguy.alexscaves.server.entity.ai;

import com.github.alexmodguy.alexscaves.server.entity.living.HullbreakerEntity;

import net.minecraft.world.entity.ai.goal.Goal;

public class HullbreakerMeleeGoal extends Goal {
	public HullbreakerMeleeGoal(HullbreakerEntity mob) {
	}
}
