// Stand-in for Minecraft 1.20.1: whether tooltips show advanced details.
package net.minecraft.world.item;

public interface TooltipFlag {
	/** NORMAL */
	TooltipFlag f_256752_ = () -> false;
	/** ADVANCED */
	TooltipFlag f_256730_ = () -> true;

	/** isAdvanced() */
	boolean m_7050_();
}
