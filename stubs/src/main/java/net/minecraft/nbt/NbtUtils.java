// Stand-in for Minecraft 1.20.1: block states to and from NBT (by block id only).
package net.minecraft.nbt;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class NbtUtils {
	/** writeBlockState(state): {Name:"ns:path"} */
	public static CompoundTag m_129202_(BlockState state) {
		CompoundTag c = new CompoundTag();
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
		c.m_128359_("Name", id == null ? "minecraft:air" : id.toString());
		return c;
	}

	/** readBlockState(blocks, tag): air when the name is absent or unknown. */
	public static BlockState m_247651_(HolderGetter<Block> blocks, CompoundTag tag) {
		if (!tag.m_128441_("Name"))
			return Blocks.f_50016_.m_49966_();
		ResourceKey<Block> key = ResourceKey.m_135785_(Registries.f_256747_, new ResourceLocation(tag.m_128461_("Name")));
		return blocks.m_254902_(key).map(h -> h.m_203334_().m_49966_()).orElse(Blocks.f_50016_.m_49966_());
	}
}
