// Stand-in for Minecraft 1.20.1: a player's per-item cooldowns, counted in the player's ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int tickCount;

	/** isOnCooldown(item) */
	public boolean m_41519_(Item item) {
		return m_41521_(item, 0) > 0;
	}

	/** getCooldownPercent(item, partialTicks): 1 just after the cooldown starts, falling to 0 */
	public float m_41521_(Item item, float partialTicks) {
		int[] c = cooldowns.get(item);
		if (c == null)
			return 0;
		float left = c[1] - (tickCount + partialTicks);
		return Math.max(0, Math.min(1, left / (c[1] - c[0])));
	}

	/** tick(): called once per player tick */
	public void m_41518_() {
		tickCount++;
		cooldowns.values().removeIf(c -> c[1] <= tickCount);
	}

	/** addCooldown(item, ticks) */
	public void m_41524_(Item item, int ticks) {
		if (ticks > 0)
			cooldowns.put(item, new int[] {tickCount, tickCount + ticks});
	}

}
