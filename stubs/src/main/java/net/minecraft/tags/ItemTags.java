// Stand-in for Minecraft 1.20.1 + Forge: item tags.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	public static final ResourceKey<Registry<Item>> ITEM_REGISTRY = ResourceKey.m_135788_(new ResourceLocation("item"));

	/** Forge: the item tag with this id. */
	public static TagKey<Item> create(ResourceLocation id) {
		return TagKey.m_203882_(ITEM_REGISTRY, id);
	}
}
