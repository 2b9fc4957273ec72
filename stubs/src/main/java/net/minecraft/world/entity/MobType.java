// Stand-in for Minecraft 1.20.1: creature kinds (for enchantment bonuses).
package net.minecraft.world.entity;

public class MobType {
	/** UNDEFINED */
	public static final MobType f_21640_ = new MobType();
	/** UNDEAD */
	public static final MobType f_21641_ = new MobType();
}
