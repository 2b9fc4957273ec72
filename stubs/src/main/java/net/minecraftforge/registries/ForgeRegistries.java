// Stand-in for Forge: the game's registries.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	private static final Map<ResourceLocation, IForgeRegistry<?>> BY_NAME = new LinkedHashMap<>();
	/**
	 * These registries start empty in this stub, whereas Forge's hold every vanilla entry, so a
	 * game id such as minecraft:stone is missing here.
	 */
	public static final IForgeRegistry<Block> BLOCKS = make("block");
	public static final IForgeRegistry<Item> ITEMS = make("item");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect");
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event");
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make("enchantment");
	/** Stand-in: creative tabs (vanilla keeps them in Registries.CREATIVE_MODE_TAB). */
	public static final IForgeRegistry<CreativeModeTab> CREATIVE_TABS = make("creative_mode_tab");

	private static <V> IForgeRegistry<V> make(String name) {
		ResourceKey<Registry<V>> key = ResourceKey.m_135788_(new ResourceLocation(name));
		ForgeRegistry<V> registry = new ForgeRegistry<>(key);
		BY_NAME.put(key.m_135782_(), registry);
		return registry;
	}

	/** Stand-in: the registry with this registry key (e.g. minecraft:creative_mode_tab), or null. */
	@SuppressWarnings("unchecked")
	public static <V> IForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
		return (IForgeRegistry<V>) BY_NAME.get(key.m_135782_());
	}
}
