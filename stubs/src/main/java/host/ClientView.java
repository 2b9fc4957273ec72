// Stand-in for Minecraft 1.20.1: the client side as the host drives it — client player and level, client ticks, key presses,
// entity rendering into a counting buffer source, the HUD, particles, camera angles and item properties.
package host;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class ClientView {
	/** Partial tick used for drawing: the state of the latest tick. */
	private static final float PARTIAL = 1.0F;

	/** Creates the client level and the client player (the host's player, not yet joined to a server level). */
	public static void init() {
		join(null, null);
	}

	/** Joins a server level: a fresh client level that sees its blocks, and a client player that shows the server player. */
	public static void join(Level server, Player serverPlayer) {
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91073_ = new ClientLevel(server);
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, new GameProfile(Game.PLAYER_ID, "Player"), serverPlayer);
		mc.particleEngine.particles.clear();
	}

	/** Draws the entity with its registered renderer; one line: renderer, texture, pose scale, parts, cubes, bolts, items. */
	public static String render(Entity entity) {
		Minecraft mc = client();
		String type = String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()));
		EntityRenderer<Entity> renderer = mc.entityRenderDispatcher.rendererFor(entity);
		if (renderer == null)
			return type + ": no renderer";
		return onClient(() -> {
			mc.camera.setupFor(mc.f_91074_);
			Vec3 cam = mc.camera.position;
			String name = type + ": " + renderer.getClass().getSimpleName() + " texture " + renderer.m_5478_(entity);
			if (!renderer.m_5523_(entity, new Frustum(cam.f_82479_, cam.f_82480_, cam.f_82481_, 128), cam.f_82479_, cam.f_82480_, cam.f_82481_))
				return name + ", not drawn (shouldRender false)";
			Drawn drawn = new Drawn();
			PoseStack pose = new PoseStack();
			pose.m_85837_(entity.m_20185_() - cam.f_82479_, entity.m_20186_() - cam.f_82480_, entity.m_20189_() - cam.f_82481_);
			pose.pose().getTranslation(drawn.origin);
			renderer.m_7392_(entity, entity.m_146908_(), PARTIAL, pose, drawn, 0xF000F0);
			return name + drawn.summary();
		});
	}

	/** Fires RenderGuiEvent.Pre with a recording GuiGraphics; one line per thing drawn. */
	public static String hud() {
		Minecraft mc = client();
		return onClient(() -> {
			GuiGraphics graphics = new GuiGraphics();
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(mc.m_91268_(), graphics, PARTIAL));
			return graphics.drawn.isEmpty() ? "hud: nothing drawn" : String.join("\n", graphics.drawn);
		});
	}

	/** The live client particles: type, age/lifetime, frame and position. */
	public static String particles() {
		List<Particle> list = client().particleEngine.particles;
		StringBuilder out = new StringBuilder(list.size() + " particles");
		for (Particle p : list) {
			String frame = p instanceof TextureSheetParticle t && t.sprite != null ? String.valueOf(t.sprite.frame) : "-";
			out.append(String.format("%n%s age %d/%d frame %s at %.2f %.2f %.2f", p.typeId, p.f_107224_, p.f_107225_, frame, p.x, p.y, p.z));
		}
		return out.toString();
	}

	/** One client tick: ClientTickEvent START, particles ticked, ClientTickEvent END. */
	public static void clientTick() {
		Minecraft mc = client();
		onClient(() -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			mc.particleEngine.tickAll();
			mc.ticks++;
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			return null;
		});
	}

	/** Presses and releases the registered key whose name ends with the given name; false when there is none. */
	public static boolean pressKey(String name) {
		client();
		for (KeyMapping key : RegisterKeyMappingsEvent.MAPPINGS) {
			if (key.m_90860_().endsWith(name)) {
				onClient(() -> {
					key.m_7249_(true);
					key.m_7249_(false);
					return null;
				});
				return true;
			}
		}
		return false;
	}

	/** Fires ViewportEvent.ComputeCameraAngles from the client player's view; returns yaw, pitch, roll. */
	public static float[] cameraAngles() {
		Minecraft mc = client();
		return onClient(() -> {
			LocalPlayer player = mc.f_91074_;
			mc.camera.setupFor(player);
			ViewportEvent.ComputeCameraAngles event = new ViewportEvent.ComputeCameraAngles(mc.camera, PARTIAL, player.m_146908_(), player.m_146909_(), 0.0F);
			MinecraftForge.EVENT_BUS.post(event);
			mc.camera.yaw = event.getYaw();
			mc.camera.pitch = event.getPitch();
			return new float[] {event.getYaw(), event.getPitch(), event.getRoll()};
		});
	}

	/** The item property's value (0..1) for the stack held by the client player; NaN when the item has no such property. */
	public static float itemProperty(ItemStack stack, ResourceLocation name) {
		Minecraft mc = client();
		ClampedItemPropertyFunction function = ItemProperties.get(stack.m_41720_(), name);
		if (function == null)
			return Float.NaN;
		return onClient(() -> function.clamped(stack, mc.f_91073_, mc.f_91074_, 0));
	}

	/** How many key mappings, particle providers, entity renderers and model layers are registered. */
	public static String counts() {
		return "key mappings " + RegisterKeyMappingsEvent.MAPPINGS.size() + ", particle providers " + ParticleEngine.PROVIDERS.size() + ", entity renderers "
				+ EntityRenderersEvent.RENDERERS.size() + ", model layers " + EntityRenderersEvent.LAYERS.size();
	}

	/** A particle the server sent: made by the provider registered for its type, if any, and kept alive on the client. */
	public static void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		Minecraft mc = client();
		onClient(() -> mc.particleEngine.add(options, mc.f_91073_, x, y, z, dx, dy, dz));
	}

	private static Minecraft client() {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null)
			init();
		return mc;
	}

	/** Runs client work with the effective side set to CLIENT; first joins the host's current game if it is new, and brings the client player up to date. */
	private static <R> R onClient(Supplier<R> work) {
		LogicalSide before = EffectiveSide.get();
		EffectiveSide.set(LogicalSide.CLIENT);
		try {
			Minecraft mc = Minecraft.m_91087_();
			Game game = Game.current();
			if (game != null && mc.f_91073_.source != game.level)
				join(game.level, game.player);
			mc.f_91074_.syncFromServer();
			return work.get();
		} finally {
			EffectiveSide.set(before);
		}
	}

	/** A buffer source that counts what is drawn into it. */
	public static class Drawn implements MultiBufferSource, VertexConsumer {
		public final List<String> items = new ArrayList<>();
		public int parts, cubes, bolts;
		public Float scale;
		/** Where the entity is drawn, and the sum of the drawn cubes' middles. */
		public final Vector3f origin = new Vector3f(), centre = new Vector3f();

		@Override
		public VertexConsumer m_6299_(RenderType renderType) {
			return this;
		}

		@Override
		public void part() {
			parts++;
		}

		@Override
		public void cube(Matrix4f pose, float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
			if (cubes++ == 0)
				scale = pose.getScale(new Vector3f()).x;
			centre.add(pose.transformPosition((minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2, new Vector3f()));
		}

		@Override
		public void item(ItemStack stack, PoseStack poseStack) {
			items.add(ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " x" + stack.m_41613_());
			if (scale == null)
				scale = poseStack.currentScale();
		}

		@Override
		public void bolt(Vec3 from, Vec3 to, int joints, PoseStack poseStack) {
			bolts++;
		}

		public String summary() {
			Vector3f middle = centre.div(Math.max(cubes, 1), new Vector3f()).sub(origin);
			return ", scale " + (scale == null ? "-" : String.format("%.3f", scale)) + ", parts " + parts + ", cubes " + cubes
					+ (cubes == 0 ? "" : String.format(", middle %.3f %.3f %.3f", middle.x, middle.y, middle.z)) + ", bolts " + bolts + ", items " + items;
		}
	}
}
