// Stand-in for Minecraft 1.20.1: the block tags that say which tool mines a block fast. Their members are fixed
// here (no vanilla data files in this stand-in).
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final ResourceKey<Registry<Block>> BLOCK_REGISTRY = ResourceKey.m_135788_(new ResourceLocation("block"));
	/** mineable/axe */
	public static final TagKey<Block> f_144280_ = TagKey.m_203882_(BLOCK_REGISTRY, new ResourceLocation("mineable/axe")).withMembers("minecraft:oak_log", "minecraft:oak_planks");
	/** mineable/hoe */
	public static final TagKey<Block> f_144281_ = TagKey.m_203882_(BLOCK_REGISTRY, new ResourceLocation("mineable/hoe")).withMembers("minecraft:hay_block", "minecraft:oak_leaves");
	/** mineable/pickaxe */
	public static final TagKey<Block> f_144282_ = TagKey.m_203882_(BLOCK_REGISTRY, new ResourceLocation("mineable/pickaxe")).withMembers("minecraft:stone", "minecraft:cobblestone");
	/** mineable/shovel */
	public static final TagKey<Block> f_144283_ = TagKey.m_203882_(BLOCK_REGISTRY, new ResourceLocation("mineable/shovel")).withMembers("minecraft:dirt", "minecraft:grass_block", "minecraft:sand");
}
