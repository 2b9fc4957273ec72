package tornelor.entropy;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import tornelor.entropy.init.EntropyModEnchantments;
import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.init.EntropyModItems;
import tornelor.entropy.init.EntropyModMobEffects;
import tornelor.entropy.init.EntropyModParticleTypes;
import tornelor.entropy.init.EntropyModSounds;
import tornelor.entropy.init.EntropyModTabs;

/**
 * The mod's entry point. Its constructor attaches every register of init/ to the mod event bus,
 * which is what makes their entries exist.
 */
@Mod("entropy")
public class EntropyMod {
	public static final String MODID = "entropy";

	public EntropyMod() {
		// The instance listens on the game bus for the server tick that runs queued work.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		EntropyModSounds.REGISTRY.register(bus);
		EntropyModItems.REGISTRY.register(bus);
		EntropyModEntities.REGISTRY.register(bus);
		EntropyModTabs.REGISTRY.register(bus);
		EntropyModEnchantments.REGISTRY.register(bus);
		EntropyModMobEffects.REGISTRY.register(bus);
		EntropyModParticleTypes.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * Each message gets the next id, so both sides must register the same messages in the same
	 * order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action after the given number of server ticks. Calls made on the client side are
	 * dropped, since only the server tick empties the queue.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (EffectiveSide.get().isClient())
			return;
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Due actions are collected first and run afterwards, so an action may queue new work.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
