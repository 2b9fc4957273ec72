// Stand-in for Minecraft 1.20.1: runs goals by priority (lower first); flags are not arbitrated.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	/** addGoal(priority, goal) */
	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	/** Stand-in: one AI tick: running goals that cannot go on stop, others that can use start, running ones tick. */
	public void tickGoals() {
		for (Entry e : new ArrayList<>(goals)) {
			if (e.running) {
				if (!e.goal.m_8045_()) {
					e.running = false;
					e.goal.m_8041_();
				}
			} else if (e.goal.m_8036_()) {
				e.running = true;
				e.goal.m_8056_();
			}
		}
		for (Entry e : new ArrayList<>(goals))
			if (e.running)
				e.goal.m_8037_();
	}
}
