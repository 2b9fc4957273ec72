// Stand-in for Forge: which logical side is running now. The host sets CLIENT around client work and puts
// SERVER back afterwards.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.LogicalSide;

public class EffectiveSide {
	private static volatile LogicalSide side = LogicalSide.SERVER;

	public static LogicalSide get() {
		return side;
	}

	/** Stand-in: sets the side; returns the one before, for putting it back. */
	public static LogicalSide set(LogicalSide newSide) {
		LogicalSide old = side;
		side = newSide;
		return old;
	}
}
