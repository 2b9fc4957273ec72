// Stand-in for Minecraft 1.20.1: keys of the vanilla creative tabs this host has.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<Registry<CreativeModeTab>> TAB_REGISTRY = ResourceKey.m_135788_(new ResourceLocation("creative_mode_tab"));
	/** SPAWN_EGGS */
	public static final ResourceKey<CreativeModeTab> f_256731_ = ResourceKey.m_135785_(TAB_REGISTRY, new ResourceLocation("spawn_eggs"));
}
