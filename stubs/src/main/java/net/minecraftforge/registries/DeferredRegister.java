// Stand-in for Forge: a mod's list of entries for one registry; attached to the MOD bus, it adds them when that
// registry's RegisterEvent fires.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private boolean attached;

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		if (registry == null)
			throw new IllegalArgumentException("no such registry");
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
		return new DeferredRegister<>(ForgeRegistries.byKey(key), modid);
	}

	/** Adds an entry modid:name; the supplier runs when the registry fires. */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.put(ro, sup);
		return ro;
	}

	/** Attaches this register to the mod bus. */
	public void register(IEventBus bus) {
		if (attached)
			throw new IllegalStateException("DeferredRegister already attached to a bus: " + registry.getRegistryName() + " " + modid);
		attached = true;
		bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, event -> {
			if (event.getForgeRegistry() == registry)
				fill();
		});
	}

	@SuppressWarnings("unchecked")
	private void fill() {
		for (Map.Entry<RegistryObject<? extends T>, Supplier<? extends T>> e : entries.entrySet()) {
			T value = e.getValue().get();
			registry.register(e.getKey().getId(), value);
			((RegistryObject<T>) e.getKey()).set(value);
		}
	}
}
