// Stand-in for Minecraft 1.20.1: a block state (no properties here, one per block).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	/** getBlock() */
	public Block m_60734_() {
		return block;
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
