// Stand-in for Minecraft 1.20.1: the vanilla blocks the mod and the stand-in use (host.Vanilla registers them).
package net.minecraft.world.level.block;

public class Blocks {
	/** AIR */
	public static final Block f_50016_ = new Block(false);
	/** STONE */
	public static final Block f_50069_ = new Block(true);
	/** WATER */
	public static final Block f_49990_ = new Block(false);
	/** The vanilla block FearOfTheSeaItem repairs with; the mod's use does not settle which, the stand-in registers it as minecraft:deepslate. */
	public static final Block f_152573_ = new Block(true);
}
