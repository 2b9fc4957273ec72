// Stand-in for Alex's Caves: the Forsaken's attacks (does nothing here).
package com.github.alexmodguy.alexscaves.server.entity.ai;

import com.github.alexmodguy.alexscaves.server.entity.living.ForsakenEntity;

import net.minecraft.world.entity.ai.goal.Goal;

public class ForsakenAttackGoal extends Goal {
	public ForsakenAttackGoal(ForsakenEntity mob) {
	}
}
