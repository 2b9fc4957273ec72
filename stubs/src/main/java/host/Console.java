// Stand-in for Minecraft 1.20.1: the player's seat — starts the game with the mod, then reads one action a line and prints what happened.
package host;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Console {
	static final String USAGE = "usage: give <item> [count] | select <slot> | offhand <item> | enchant <enchantment> <level> | use [ticks]"
			+ " | attack <id> | interact <id> | sneak on|off | walk <forward> <strafe> | face <id> | look <yaw> <pitch> | tp <x> <y> <z>"
			+ " | mine <x> <y> <z> | setblock <x> <y> <z> <block> | key <name> | summon <type> <x> <y> <z> [{snbt}] | gamerule <name> <value>"
			+ " | op on|off | creative on|off | hurt <amount> | tick [n] | list | player | tooltip | tab <id> | render <id> | hud | particles | /<command>";
	public final Game game;
	private int logSeen;

	public Console() {
		this(Game.start());
	}

	public Console(Game game) {
		this.game = game;
		this.logSeen = game.level.log.size();
	}

	public static void main(String[] args) throws IOException {
		Console console = new Console();
		System.out.println(console.counts());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank())
				System.out.println(console.exec(line));
		}
	}

	/** What the mod registered, counted by its namespace. */
	public String counts() {
		int attributes = 0;
		for (EntityType<?> type : ModLoader.attributes().keySet())
			attributes += ours(ForgeRegistries.ENTITY_TYPES.getKey(type));
		int tabs = 0;
		for (ResourceLocation id : ModLoader.tabIds())
			tabs += ours(id);
		List<String> commands = new ArrayList<>();
		for (var node : ModLoader.dispatcher().getRoot().getChildren())
			commands.add("/" + node.getName());
		return "items " + ours(ForgeRegistries.ITEMS) + ", entity types " + ours(ForgeRegistries.ENTITY_TYPES) + " (" + attributes + " with attributes)"
				+ ", enchantments " + ours(ForgeRegistries.ENCHANTMENTS) + ", effects " + ours(ForgeRegistries.MOB_EFFECTS) + ", particle types "
				+ ours(ForgeRegistries.PARTICLE_TYPES) + ", sounds " + ours(ForgeRegistries.SOUND_EVENTS) + ", creative tabs " + tabs + ", game rules "
				+ GameRules.names().size() + " " + GameRules.names() + ", commands " + commands.size() + " " + commands + "\n" + ClientView.counts();
	}

	/** Does one line and returns what happened, with the entities spawned or gone, health changes and new log lines. */
	public String exec(String line) {
		ServerLevel level = game.level;
		Map<Entity, Float> before = new HashMap<>();
		for (Entity e : level.entities())
			if (!e.m_213877_())
				before.put(e, e instanceof LivingEntity living ? living.m_21223_() : 0f);
		StringBuilder out = new StringBuilder();
		try {
			out.append(run(line.trim()));
		} catch (Exception e) {
			out.append("error: ").append(e);
		}
		for (Entity e : level.entities()) {
			if (!before.containsKey(e) && !e.m_213877_())
				out.append("\n+ ").append(label(e)).append(" at ").append(pos(e.m_20182_()));
			else if (e instanceof LivingEntity living && before.containsKey(e) && before.get(e) != living.m_21223_())
				out.append("\n  ").append(label(e)).append(" health ").append(before.get(e)).append(" -> ").append(living.m_21223_());
		}
		for (Entity e : before.keySet())
			if (e.m_213877_() || !level.entities().contains(e))
				out.append("\n- ").append(label(e)).append(" gone");
		// New log lines, each once in order of first appearance, with how many times it came.
		Map<String, Integer> log = new LinkedHashMap<>();
		for (; logSeen < level.log.size(); logSeen++)
			log.merge(level.log.get(logSeen), 1, Integer::sum);
		log.forEach((text, n) -> out.append("\n  log: ").append(text).append(n > 1 ? " (" + n + " times)" : ""));
		return out.toString();
	}

	String run(String line) {
		ServerLevel level = game.level;
		ServerPlayer p = game.player;
		if (line.startsWith("/")) {
			try {
				return line + " -> " + ModLoader.dispatcher().execute(line.substring(1), new CommandSourceStack(p, game.permission));
			} catch (Exception e) {
				return line + " failed: " + e.getMessage();
			}
		}
		String[] a = line.split("\\s+");
		List<ItemStack> items = p.m_150109_().f_35974_;
		switch (a[0]) {
		case "give": {
			ItemStack stack = new ItemStack(known(ForgeRegistries.ITEMS, a[1]));
			stack.m_41764_(a.length > 2 ? Integer.parseInt(a[2]) : 1);
			int slot = p.m_150109_().f_35977_;
			// The selected slot is kept if it is empty, otherwise the first empty slot from 0 is
			// taken. Unlike the game's inventory add, no matching stack is topped up, and the
			// count is not capped at the stack size.
			for (int i = 0; i < items.size() && !items.get(slot).m_41619_(); i++)
				slot = i;
			if (!items.get(slot).m_41619_())
				return "inventory full";
			items.set(slot, stack);
			return "gave " + stack(stack) + " into slot " + slot;
		}
		case "select":
			p.m_150109_().f_35977_ = Integer.parseInt(a[1]);
			return "holding " + stack(p.m_21205_());
		case "offhand":
			p.m_150109_().f_35976_.set(0, new ItemStack(known(ForgeRegistries.ITEMS, a[1])));
			return "offhand " + stack(p.m_21206_());
		case "enchant": {
			// As the enchanting table: only where the enchantment can go, up to its max level.
			Enchantment enchantment = known(ForgeRegistries.ENCHANTMENTS, a[1]);
			int lvl = Integer.parseInt(a[2]);
			ItemStack stack = p.m_21205_();
			if (!enchantment.canApplyAtEnchantingTable(stack))
				return "refused: " + a[1] + " cannot go on " + stack(stack);
			if (lvl < 1 || lvl > enchantment.m_6586_())
				return "refused: " + a[1] + " goes from 1 to " + enchantment.m_6586_();
			// Conflicts with enchantments already on the item are not checked here, though the
			// game's /enchant command refuses them.
			stack.m_41663_(enchantment, lvl);
			return "enchanted " + stack(stack);
		}
		case "use":
			return use(a.length > 1 ? Integer.parseInt(a[1]) : 1);
		case "attack": {
			Entity target = entity(a[1]);
			p.m_5706_(target);
			return "attacked " + label(target) + (target instanceof LivingEntity living ? ", effects" + effects(living) : "");
		}
		case "interact": {
			Entity target = entity(a[1]);
			InteractionResult result = p.m_36157_(target, InteractionHand.MAIN_HAND);
			return "interact " + label(target) + ": " + result + ", holding " + stack(p.m_21205_()) + (p.m_20202_() != null ? ", riding " + label(p.m_20202_()) : "");
		}
		case "sneak":
			p.m_20260_(a[1].equals("on"));
			return "sneaking " + p.m_6144_();
		case "walk":
			p.f_20902_ = Float.parseFloat(a[1]);
			p.f_20900_ = Float.parseFloat(a[2]);
			return "input forward " + p.f_20902_ + " strafe " + p.f_20900_;
		case "face":
			p.m_7618_(EntityAnchorArgument.Anchor.EYES, entity(a[1]).m_146892_());
			return "yaw " + p.m_146908_() + " pitch " + p.m_146909_();
		case "look":
			p.m_146922_(Float.parseFloat(a[1]));
			p.m_146926_(Float.parseFloat(a[2]));
			p.f_20885_ = p.f_20883_ = p.m_146908_();
			return "yaw " + p.m_146908_() + " pitch " + p.m_146909_();
		case "tp":
			p.m_6034_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			return "at " + pos(p.m_20182_());
		case "mine": {
			BlockPos at = BlockPos.m_274561_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			BlockState state = level.m_8055_(at);
			if (state.m_60734_() == Blocks.f_50016_)
				return "nothing to mine at " + line.substring(5);
			float speed = p.getDigSpeed(state, at);
			ItemStack tool = p.m_21205_();
			// The block turns to air at once, with no break time and no drops. In the game,
			// survival mining takes time by the break speed and drops the block's loot.
			level.m_7731_(at, Blocks.f_50016_.m_49966_(), 3);
			tool.m_41686_(level, state, at, p);
			return "mined " + ForgeRegistries.BLOCKS.getKey(state.m_60734_()) + ", break speed " + speed + ", holding " + stack(tool);
		}
		case "setblock":
			level.m_7731_(BlockPos.m_274561_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])), known(ForgeRegistries.BLOCKS, a[4]).m_49966_(), 3);
			return "set " + a[4];
		case "key":
			return Game.client(() -> ClientView.pressKey(a[1])) ? "pressed " + a[1] : "no key " + a[1];
		case "summon": {
			String[] s = line.split("\\s+", 6);
			EntityType<?> type = known(ForgeRegistries.ENTITY_TYPES, s[1]);
			Entity e = type.m_20615_(level);
			e.m_6034_(Double.parseDouble(s[2]), Double.parseDouble(s[3]), Double.parseDouble(s[4]));
			if (s.length > 5)
				e.m_7378_(snbt(s[5]));
			level.m_7967_(e);
			return "summoned id " + e.m_19879_();
		}
		case "gamerule":
			return level.m_6106_().m_5470_().set(a[1], a[2]) ? "gamerule " + a[1] + " = " + a[2] : "no game rule " + a[1];
		case "op":
			game.permission = a[1].equals("on") ? 4 : 0;
			return "permission level " + game.permission;
		case "creative":
			p.m_143403_(a[1].equals("on") ? GameType.CREATIVE : GameType.SURVIVAL);
			return "creative " + p.m_150110_().f_35937_;
		case "hurt":
			return p.m_6469_(level.m_269111_().m_269264_(), Float.parseFloat(a[1])) ? "hurt " + a[1] : "hurt " + a[1] + " refused";
		case "tick": {
			int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
			game.tick(n);
			return "ticked " + n;
		}
		case "list": {
			StringBuilder b = new StringBuilder();
			for (Entity e : level.entities())
				if (!e.m_213877_())
					b.append(b.length() > 0 ? "\n" : "").append(e.m_19879_()).append(' ').append(label(e)).append(" at ").append(pos(e.m_20182_()))
							.append(e instanceof LivingEntity living ? " health " + living.m_21223_() : "");
			return b.toString();
		}
		case "player":
			return player();
		case "tooltip": {
			ItemStack held = p.m_21205_();
			List<Component> lines = new ArrayList<>();
			lines.add(held.m_41786_());
			Game.client(() -> {
				held.m_41720_().m_7373_(held, Minecraft.m_91087_().f_91073_, lines, null);
				return null;
			});
			StringBuilder b = new StringBuilder();
			for (Component c : lines)
				b.append(b.length() > 0 ? "\n" : "").append(c.getString());
			return b.toString();
		}
		case "tab": {
			List<ItemStack> shown = ModLoader.tabItems(new ResourceLocation(a[1]));
			if (shown == null)
				return "no tab " + a[1];
			StringBuilder b = new StringBuilder("icon " + stack(ModLoader.tabIcon(new ResourceLocation(a[1]))) + ", " + shown.size() + " items:");
			for (ItemStack s : shown)
				b.append(' ').append(ForgeRegistries.ITEMS.getKey(s.m_41720_()));
			return b.toString();
		}
		case "render": {
			Entity e = entity(a[1]);
			return Game.client(() -> ClientView.render(e));
		}
		case "hud":
			return Game.client(ClientView::hud);
		case "particles":
			return Game.client(ClientView::particles);
		default:
			return USAGE;
		}
	}

	/** Right-click and hold: a block in reach gets useOn first, else the item's use; held for the ticks, then released. */
	String use(int ticks) {
		ServerPlayer p = game.player;
		ItemStack held = p.m_21205_();
		if (held.m_41619_())
			return "nothing in hand";
		Item item = held.m_41720_();
		if (p.m_36335_().m_41519_(item))
			return stack(held) + " is on cooldown, nothing happens";
		int count = held.m_41613_(), damage = held.m_41773_();
		Vec3 eye = p.m_146892_();
		// Reach is 5 blocks whatever the game mode, where a survival player in the game reaches
		// 4.5.
		BlockHitResult hit = game.level.m_45547_(new ClipContext(eye, eye.m_82549_(p.m_20154_().m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, p));
		String out = "";
		InteractionResult result = InteractionResult.PASS;
		if (hit.m_6662_() == HitResult.Type.BLOCK) {
			// Only the item's useOn runs here. The game first gives the clicked block's own use a
			// turn, which is skipped.
			result = item.m_6225_(new UseOnContext(p, InteractionHand.MAIN_HAND, hit));
			BlockPos at = hit.m_82425_();
			out = "use on block " + at.m_123341_() + " " + at.m_123342_() + " " + at.m_123343_() + ": " + result + "; ";
		}
		if (result == InteractionResult.PASS) {
			InteractionResultHolder<ItemStack> holder = item.m_7203_(game.level, p, InteractionHand.MAIN_HAND);
			if (holder.m_19095_() != held)
				p.m_150109_().f_35974_.set(p.m_150109_().f_35977_, holder.m_19095_());
			out += "use: " + holder.m_19089_() + "; ";
		}
		int t = 0;
		boolean holding = p.m_6117_();
		while (t < ticks && p.m_6117_()) {
			game.tick(1);
			t++;
		}
		if (p.m_6117_()) {
			p.m_5810_();
			out += "released after " + t + " ticks; ";
		} else if (holding)
			out += "finished after " + t + " ticks; ";
		return out + "used up " + (count - held.m_41613_()) + ", damage +" + (held.m_41773_() - damage) + (p.m_36335_().m_41519_(item) ? ", cooldown" : ", no cooldown")
				+ ", holding " + stack(p.m_21205_());
	}

	String player() {
		ServerPlayer p = game.player;
		StringBuilder b = new StringBuilder("player " + p.m_20148_() + " at " + pos(p.m_20182_()) + " yaw " + p.m_146908_() + " pitch " + p.m_146909_()
				+ " health " + p.m_21223_() + " creative " + p.m_150110_().f_35937_ + " permission " + game.permission + " sneaking " + p.m_6144_());
		if (p.m_20202_() != null)
			b.append(" riding ").append(label(p.m_20202_()));
		List<ItemStack> items = p.m_150109_().f_35974_;
		b.append("\nslot ").append(p.m_150109_().f_35977_).append(", offhand ").append(stack(p.m_21206_()));
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).m_41619_())
				b.append("\n  ").append(i).append(": ").append(stack(items.get(i))).append(p.m_36335_().m_41519_(items.get(i).m_41720_()) ? " (cooldown)" : "");
		b.append("\neffects").append(effects(p)).append("\npersistent data ").append(p.getPersistentData());
		for (Map.Entry<ResourceLocation, ICapabilityProvider> cap : p.capabilities().entrySet())
			b.append("\ncapability ").append(cap.getKey()).append(cap.getValue() instanceof ICapabilitySerializable<?> s ? " " + s.serializeNBT() : "");
		float[] camera = Game.client(ClientView::cameraAngles);
		return b.append("\ncamera yaw ").append(camera[0]).append(" pitch ").append(camera[1]).append(" roll ").append(camera[2]).toString();
	}

	Entity entity(String id) {
		Entity e = game.level.m_6815_(Integer.parseInt(id));
		if (e == null)
			throw new IllegalArgumentException("no entity " + id);
		return e;
	}

	static <V> V known(IForgeRegistry<V> registry, String id) {
		ResourceLocation key = new ResourceLocation(id);
		if (!registry.containsKey(key))
			throw new IllegalArgumentException("unknown " + id);
		return registry.getValue(key);
	}

	static <V> int ours(IForgeRegistry<V> registry) {
		int n = 0;
		for (V value : registry.getValues())
			n += ours(registry.getKey(value));
		return n;
	}

	static int ours(ResourceLocation key) {
		return key != null && key.toString().startsWith("entropy:") ? 1 : 0;
	}

	static String label(Entity e) {
		return ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()) + "#" + e.m_19879_();
	}

	static String pos(Vec3 v) {
		return String.format("%.2f %.2f %.2f", v.f_82479_, v.f_82480_, v.f_82481_);
	}

	static String stack(ItemStack s) {
		if (s.m_41619_())
			return "empty";
		String d = ForgeRegistries.ITEMS.getKey(s.m_41720_()) + " x" + s.m_41613_();
		if (s.m_41776_() > 0)
			d += " damage " + s.m_41773_() + "/" + s.m_41776_();
		return s.m_41783_() != null ? d + " " + s.m_41783_() : d;
	}

	static String effects(LivingEntity e) {
		StringBuilder b = new StringBuilder();
		for (MobEffectInstance i : e.m_21221_())
			b.append(' ').append(ForgeRegistries.MOB_EFFECTS.getKey(i.m_19544_())).append(" amp ").append(i.m_19564_()).append(' ').append(i.m_19557_()).append('t');
		return b.length() > 0 ? b.toString() : " none";
	}

	/** Reads a flat SNBT compound such as {Dataowner:"...",Datadamage:4}: quoted strings, whole numbers, decimals, true/false. */
	static CompoundTag snbt(String text) {
		CompoundTag tag = new CompoundTag();
		String body = text.trim().substring(1, text.trim().length() - 1);
		for (String part : body.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)")) {
			if (part.isBlank())
				continue;
			int colon = part.indexOf(':');
			String key = part.substring(0, colon).trim(), value = part.substring(colon + 1).trim();
			// Every whole number becomes an int tag and every decimal a double tag, suffix or not.
			// Real SNBT makes b a byte, s a short, L a long and f a float. A quoted value keeps
			// any backslash escapes as typed.
			if (value.startsWith("\""))
				tag.m_128359_(key, value.substring(1, value.length() - 1));
			else if (value.equals("true") || value.equals("false"))
				tag.m_128379_(key, Boolean.parseBoolean(value));
			else if (value.matches("-?\\d+[bsL]?"))
				tag.m_128405_(key, Integer.parseInt(value.replaceAll("[bsL]", "")));
			else
				tag.m_128347_(key, Double.parseDouble(value.replaceAll("[dDfF]$", "")));
		}
		return tag;
	}
}
