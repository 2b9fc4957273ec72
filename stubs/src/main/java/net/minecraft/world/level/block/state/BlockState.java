// Stand-in for Minecraft 1.20.1: a block state (no properties here, one per block).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	/** getBlock() */
	public Block m_60734_() {
		return block;
	}

	/** is(block) */
	public boolean m_60713_(Block b) {
		return block == b;
	}

	/** isAir() */
	public boolean m_60795_() {
		return block == Blocks.f_50016_;
	}

	/** canOcclude(): solid blocks occlude. */
	public boolean m_60815_() {
		return block.solid();
	}

	@Override
	public String toString() {
		return block.toString();
	}
}
