// Stand-in for Minecraft 1.20.1: a block kind; here only whether it is solid.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block implements ItemLike {
	private static final List<Block> ALL = new ArrayList<>();
	private final boolean solid;
	private final int id;
	private final BlockState defaultState;

	/** Stand-in: a block that is solid (stops movement and rays) or not. */
	public Block(boolean solid) {
		this.solid = solid;
		synchronized (ALL) {
			this.id = ALL.size();
			ALL.add(this);
		}
		this.defaultState = new BlockState(this);
	}

	/** Stand-in: whether the block is solid. */
	public boolean solid() {
		return solid;
	}

	/** defaultBlockState() */
	public BlockState m_49966_() {
		return defaultState;
	}

	/** getId(state): the block's number, used as level event data. */
	public static int m_49956_(BlockState state) {
		return state == null ? 0 : state.m_60734_().id;
	}

	/** asItem(): the item registered under the block's id, if any. */
	public Item m_5456_() {
		ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
		return key == null ? null : ForgeRegistries.ITEMS.getValue(key);
	}

	@Override
	public String toString() {
		ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
		return key == null ? "Block#" + id : key.toString();
	}
}
