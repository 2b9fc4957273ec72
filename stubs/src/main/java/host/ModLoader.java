// Stand-in for Forge's mod loader: finds the mod's classes on the classpath, registers its event subscribers,
// constructs the @Mod class and fires the registration, setup, client and creative-tab events in Forge's order;
// then, per server start, builds the command dispatcher.
package host;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static Object mod;
	private static final Map<ResourceLocation, List<ItemStack>> TABS = new LinkedHashMap<>();
	private static ServerLevel server;
	private static CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/** Loads the mod whose classes are under modPackage (once per JVM, as registries are) and returns its instance.
	 * Vanilla content (host.Vanilla, VanillaItems) must be bootstrapped first. */
	public static synchronized Object load(String modPackage) {
		if (mod != null)
			return mod;
		try {
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			Class<?> modClass = null;
			for (String name : scan(loader, modPackage)) {
				Class<?> c = Class.forName(name, false, loader);
				if (c.isAnnotationPresent(Mod.class))
					modClass = c;
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				// both sides: this host is a client and a server
				if (sub != null)
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(name, true, loader));
			}
			if (modClass == null)
				throw new IllegalStateException("no @Mod class under " + modPackage);
			mod = modClass.getDeclaredConstructor().newInstance();
			// registries, in Forge's order
			for (IForgeRegistry<?> r : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.MOB_EFFECTS,
					ForgeRegistries.ENCHANTMENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.CREATIVE_TABS))
				modBus.post(new RegisterEvent(r));
			modBus.post(new RegisterCapabilitiesEvent());
			modBus.post(new EntityAttributeCreationEvent());
			setup(modBus, new FMLCommonSetupEvent());
			// client
			modBus.post(new RegisterKeyMappingsEvent());
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			modBus.post(new RegisterParticleProvidersEvent());
			modBus.post(new RegisterGuiOverlaysEvent());
			setup(modBus, new FMLClientSetupEvent());
			// creative tabs: each tab's own items, then what listeners add
			for (ResourceLocation id : ForgeRegistries.CREATIVE_TABS.getKeys()) {
				CreativeModeTab tab = ForgeRegistries.CREATIVE_TABS.getValue(id);
				BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab, ResourceKey.m_135785_(CreativeModeTabs.TAB_REGISTRY, id));
				tab.generate(event);
				modBus.post(event);
				TABS.put(id, event.entries());
			}
			return mod;
		} catch (ReflectiveOperationException | IOException e) {
			throw new IllegalStateException("cannot load mod from " + modPackage, e);
		}
	}

	private static void setup(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.runQueuedWork();
	}

	/** Names of the classes in a package and its subpackages, from directories and jars on the classpath. */
	private static TreeSet<String> scan(ClassLoader loader, String pkg) throws IOException {
		String path = pkg.replace('.', '/');
		TreeSet<String> names = new TreeSet<>();
		Enumeration<URL> roots = loader.getResources(path);
		while (roots.hasMoreElements()) {
			URL url = roots.nextElement();
			if (url.getProtocol().equals("file")) {
				scanDir(new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8)), pkg, names);
			} else if (url.getProtocol().equals("jar")) {
				try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
					for (JarEntry e : java.util.Collections.list(jar.entries()))
						if (e.getName().startsWith(path + "/"))
							addClass(e.getName().replace('/', '.'), names);
				}
			}
		}
		return names;
	}

	private static void scanDir(File dir, String pkg, TreeSet<String> names) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File f : files) {
			if (f.isDirectory())
				scanDir(f, pkg + "." + f.getName(), names);
			else
				addClass(pkg + "." + f.getName(), names);
		}
	}

	private static void addClass(String file, TreeSet<String> names) {
		if (file.endsWith(".class") && !file.endsWith("package-info.class") && !file.endsWith("module-info.class"))
			names.add(file.substring(0, file.length() - ".class".length()));
	}

	/** Starts a server on the level: a new dispatcher, filled by RegisterCommandsEvent on the FORGE bus. */
	public static synchronized void startServer(ServerLevel level) {
		server = level;
		dispatcher = new CommandDispatcher<>();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static CommandDispatcher<CommandSourceStack> dispatcher() {
		return dispatcher;
	}

	/** The host's player on the server (the one whose client this is), or null. */
	public static ServerPlayer serverPlayer() {
		if (server != null)
			for (ServerPlayer p : server.players())
				if (!(p instanceof FakePlayer))
					return p;
		return null;
	}

	/** What EntityAttributeCreationEvent received. */
	public static Map<EntityType<?>, AttributeSupplier> attributes() {
		return EntityAttributeCreationEvent.all();
	}

	/** Every creative tab, vanilla too, in registry order. */
	public static List<ResourceLocation> tabIds() {
		return new ArrayList<>(TABS.keySet());
	}

	/** A tab's items in display order, or null for an unknown tab. */
	public static List<ItemStack> tabItems(ResourceLocation id) {
		return TABS.get(id);
	}

	/** A tab's icon, or null for an unknown tab. */
	public static ItemStack tabIcon(ResourceLocation id) {
		CreativeModeTab tab = ForgeRegistries.CREATIVE_TABS.getValue(id);
		return tab == null ? null : tab.icon();
	}
}
