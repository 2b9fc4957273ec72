// Stand-in for Minecraft 1.20.1 and Alex's Caves: the vanilla and Alex's Caves items the mod and the jobs name,
// and the vanilla creative tabs.
package host;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.ForgeRegistries;

public class VanillaItems {
	/** minecraft:air, the item of an empty stack */
	public static final Item AIR = new Item(new Item.Properties());
	public static final Item IRON_INGOT = new Item(new Item.Properties());
	private static boolean done;

	/** Registers the items and tabs once. */
	public static synchronized void bootstrap() {
		if (done)
			return;
		done = true;
		item("minecraft:air", AIR);
		item("minecraft:iron_ingot", IRON_INGOT);
		item("minecraft:stone", new Item(new Item.Properties()));
		item("minecraft:slime_ball", new Item(new Item.Properties()));
		// plain tools: not in entropy:crustal_tools
		item("minecraft:iron_pickaxe", new PickaxeItem(Tiers.IRON, 1, -2.8f, new Item.Properties()));
		item("minecraft:iron_sword", new SwordItem(Tiers.IRON, 3, -2.4f, new Item.Properties()));
		item("alexscaves:tectonic_shard", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
		item("alexscaves:totem_of_possession", new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));
		item("alexscaves:primitive_club", new Item(new Item.Properties().m_41503_(200)));
		item("alexscaves:waste_drum", new Item(new Item.Properties()));
		ForgeRegistries.CREATIVE_TABS.register(CreativeModeTabs.f_256731_.m_135782_(), CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.spawnEggs")).m_257652_());
	}

	private static void item(String id, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
	}
}
