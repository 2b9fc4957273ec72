// Stand-in for Minecraft 1.20.1: the item properties registered per item (read by item models).
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
	public static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

	/** register(item, name, function) */
	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction function) {
		PROPERTIES.computeIfAbsent(item, k -> new LinkedHashMap<>()).put(name, function);
	}

	/** The property of the item, or null (stand-in only). */
	public static ClampedItemPropertyFunction get(Item item, ResourceLocation name) {
		Map<ResourceLocation, ClampedItemPropertyFunction> map = PROPERTIES.get(item);
		return map == null ? null : map.get(name);
	}
}
