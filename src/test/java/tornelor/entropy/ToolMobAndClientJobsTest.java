/*
 * Each test builds its own Console, drives it with text verbs (give, summon, tick, attack, use,
 * interact, render, key and others) and then checks entity state, the text a verb prints or the
 * level's log. The static helpers at the end wrap the common steps: summon reads the new entity's
 * id from the printed text and looks it up in the level, all and one pick out entities by class,
 * and tame and riddenForsaken chain summon, give and interact. The class keeps no mutable fields;
 * OWNER is its only field.
 */
package tornelor.entropy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import com.github.alexmodguy.alexscaves.server.entity.living.ForsakenEntity;

import host.Console;
import host.Game;
import host.ModLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import tornelor.entropy.client.particle.BlackSmokeParticle;
import tornelor.entropy.client.particle.VoidEyesParticle;
import tornelor.entropy.client.particle.WasteWaterSplashParticle;
import tornelor.entropy.entity.ForsakenTamedEntity;
import tornelor.entropy.entity.HullBreakerTamedEntity;
import tornelor.entropy.entity.IrradiantBeeEntity;
import tornelor.entropy.entity.WaterClearerEntity;
import tornelor.entropy.entity.WaterColumnEntity;
import tornelor.entropy.init.EntropyModMobEffects;
import tornelor.entropy.network.EntropyModVariables;

/** One test per job of the tools, mobs, command and client, each run from the start through the player's own actions. */
class ToolMobAndClientJobsTest {
	/**
	 * An unclosed SNBT compound holding a Dataowner string set to the player id; callers must
	 * close it, either with "}" alone or after further tags, as the phantom and block_fall summons
	 * do.
	 */
	static final String OWNER = "{Dataowner:\"" + Game.PLAYER_ID + "\"";

	@Test
	void crustalTools() {
		Console c = new Console();
		c.exec("give entropy:crustal_pickaxe");
		for (int i = 0; i < 3; i++)
			assertEquals(11 + 0.25f * i, breakSpeed(c.exec("mine " + i + " 63 0")), 1e-4);
		// The cooling check reads this same stack object, so it only passes if ticking changes
		// this stack's tag rather than swapping in a new stack.
		ItemStack tool = held(c);
		assertEquals(6, temperature(tool));
		assertTrue(c.exec("hud").contains("Temperature: 6"));
		c.exec("tick 40");
		assertTrue(temperature(tool) < 6);
	}

	@Test
	void blessingOfTeletorPhantom() {
		Console c = new Console();
		c.exec("give entropy:blessing_of_teletor");
		c.exec("give minecraft:iron_sword");
		c.exec("select 1");
		Entity phantom = summon(c, "entropy:phantomed_item 1 66 1 " + OWNER + "}");
		c.exec("tick 20");
		assertFalse(phantom.m_213877_());
		// Expected height is 64 + 1.8 * 1.2 = 66.16, within half a block.
		assertEquals(64 + 1.8 * 1.2, phantom.m_20186_(), 0.5);
		assertTrue(Math.hypot(phantom.m_20185_() - 0.5, phantom.m_20189_() - 0.5) < 7.5);
		LivingEntity zombie = (LivingEntity) summon(c, "minecraft:zombie 6 64 6");
		// Ticks one at a time, stopping as soon as health leaves 20 or after 60 ticks, so the
		// check below sees exactly one hit's damage.
		for (int t = 0; t < 60 && zombie.m_21223_() == 20; t++)
			c.exec("tick");
		// Health must have dropped by exactly the player's own Attributes.f_22281_ value.
		assertEquals(20 - c.game.player.m_21133_(Attributes.f_22281_), zombie.m_21223_(), 1e-4);
	}

	@Test
	void hullbreakHalberd() {
		Console c = new Console();
		LivingEntity zombie = (LivingEntity) summon(c, "minecraft:zombie 0 64 3");
		c.exec("give entropy:hullbreak_halberd");
		c.exec("attack " + zombie.m_19879_());
		MobEffectInstance smash = zombie.m_21124_(EntropyModMobEffects.SMASH.get());
		// Amplifier 4 and 100 ticks; ticking 101 below runs one tick past the duration so the
		// effect has surely ended.
		assertEquals(4, smash.m_19564_());
		assertEquals(100, smash.m_19557_());
		assertEquals(-10, armorModifiers(zombie));
		c.exec("tick 101");
		assertFalse(zombie.m_21023_(EntropyModMobEffects.SMASH.get()));
		assertEquals(0, armorModifiers(zombie));
		c.exec("look 90 30");
		c.exec("use 10");
		// Right after use the hand is empty; after five ticks the halberd is back and 26 water
		// columns exist.
		assertTrue(held(c).m_41619_());
		c.exec("tick 5");
		assertEquals(26, all(c, WaterColumnEntity.class).size());
		assertEquals("entropy:hullbreak_halberd", id(held(c)));
	}

	@Test
	void seafoodFeedTaming() {
		Console c = new Console();
		Entity wild = summon(c, "alexscaves:hullbreaker 0 64 5");
		c.exec("give entropy:seafood_feed 2");
		String[] tooltip = c.exec("tooltip").split("\n");
		// Exactly two tooltip lines, the second a real description rather than text that still
		// holds the raw item id.
		assertTrue(tooltip.length == 2 && !tooltip[1].isBlank() && !tooltip[1].contains("seafood_feed"));
		c.exec("interact " + wild.m_19879_());
		assertTrue(wild.m_213877_());
		HullBreakerTamedEntity tamed = one(c, HullBreakerTamedEntity.class);
		assertEquals(c.game.player.m_19879_(), tamed.m_20088_().m_135370_(HullBreakerTamedEntity.Owner));
		assertEquals(Game.PLAYER_ID.toString(), tamed.m_20088_().m_135370_(HullBreakerTamedEntity.OwnerUUID));
		// Eight heart particles are logged, and the stack of two feeds drops to one.
		assertTrue(c.game.level.log.contains("particle minecraft:heart x8"));
		assertEquals(1, held(c).m_41613_());
	}

	@Test
	void totemTaming() {
		Console c = new Console();
		Entity wild = summon(c, "alexscaves:forsaken 0 64 5");
		c.exec("give alexscaves:totem_of_possession");
		c.exec("interact " + wild.m_19879_());
		assertTrue(wild.m_213877_());
		ForsakenTamedEntity tamed = one(c, ForsakenTamedEntity.class);
		assertEquals(c.game.player.m_19879_(), tamed.m_20088_().m_135370_(ForsakenTamedEntity.Owner));
		assertEquals(Game.PLAYER_ID.toString(), tamed.m_20088_().m_135370_(ForsakenTamedEntity.OwnerUUID));
		assertTrue(held(c).m_41619_());
	}

	@Test
	void ridingTamedMobs() {
		Console c = new Console();
		HullBreakerTamedEntity hullbreaker = tame(c, "alexscaves:hullbreaker", "entropy:seafood_feed", HullBreakerTamedEntity.class);
		c.exec("interact " + hullbreaker.m_19879_());
		assertSame(hullbreaker, c.game.player.m_20202_());
		c.exec("look 0 -30");
		c.exec("walk 1 0");
		c.exec("tick 20");
		// Pitch -30 while walking must carry the mob up past y 65 and forward from z 5 to beyond 7
		// in 20 ticks; pitch 30 then takes it down more than a block.
		assertTrue(hullbreaker.m_20186_() > 65 && hullbreaker.m_20189_() > 7);
		double y = hullbreaker.m_20186_();
		c.exec("look 0 30");
		c.exec("tick 20");
		assertTrue(hullbreaker.m_20186_() < y - 1);
		c.exec("sneak on");
		c.exec("interact " + hullbreaker.m_19879_());
		assertTrue(hullbreaker.m_20088_().m_135370_(HullBreakerTamedEntity.stand));
		assertTrue(logged(c, "message", translated("text.entropy.stay")));
		// A tamed mob loaded from its save keeps its owner.
		for (String type : new String[] {"hull_breaker_tamed", "forsaken_tamed"}) {
			// Owner id and UUID come only from the SNBT tags, so mounting proves a loaded mob
			// keeps its owner.
			Entity saved = summon(c, "entropy:" + type + " 4 64 0 {owner:" + c.game.player.m_19879_() + ",owneruuid:\"" + Game.PLAYER_ID + "\"}");
			c.exec("interact " + saved.m_19879_());
			assertSame(saved, c.game.player.m_20202_(), type);
		}

		// A fresh Console, so the Forsaken walks without the Hullbreaker or the loaded mobs around
		// it.
		Console d = new Console();
		ForsakenTamedEntity forsaken = riddenForsaken(d);
		d.exec("walk 1 0");
		d.exec("tick 10");
		assertTrue(forsaken.m_20189_() > 8);
		// Walking forward must leave the Forsaken on the ground at exactly y 64.
		assertEquals(64, forsaken.m_20186_(), 1e-6);
	}

	@Test
	void mountDashKey() {
		Console c = new Console();
		ForsakenTamedEntity forsaken = riddenForsaken(c);
		assertTrue(c.exec("key mount_dash").startsWith("pressed"));
		MobEffectInstance slow = forsaken.m_21124_(MobEffects.f_19597_);
		// Effect f_19597_ at amplifier 99 for 20 ticks, together with the prepare-jump animation
		// that lasts 10 ticks in the stub.
		assertEquals(99, slow.m_19564_());
		assertEquals(20, slow.m_19557_());
		assertSame(ForsakenEntity.ANIMATION_PREPARE_JUMP, forsaken.getAnimation());
		double y = forsaken.m_20186_(), z = forsaken.m_20189_();
		c.exec("tick 8");
		// During the first 8 ticks of the wind-up the mob must stay put within 0.1; by tick 10 it
		// has moved about 6 forward and 1.6 up.
		assertEquals(z, forsaken.m_20189_(), 0.1);
		c.exec("tick 2");
		assertEquals(6, forsaken.m_20189_() - z, 0.5);
		assertEquals(1.6, forsaken.m_20186_() - y, 0.2);
	}

	@Test
	void spawnEgg() {
		Console c = new Console();
		c.exec("give entropy:hull_breaker_tamed_spawn_egg");
		c.exec("look 0 60");
		c.exec("use");
		// Pitch 60 aims the egg at the floor, so the mob must appear at exactly y 64, and the egg
		// is used up.
		assertEquals(64, one(c, HullBreakerTamedEntity.class).m_20186_(), 1e-6);
		assertTrue(held(c).m_41619_());
		c.exec("tab minecraft:spawn_eggs");
		// The vanilla spawn-egg tab must hold exactly this one item.
		assertEquals(List.of("entropy:hull_breaker_tamed_spawn_egg"), ids(ModLoader.tabItems(new ResourceLocation("minecraft:spawn_eggs"))));
	}

	@Test
	void irradiantBee() {
		// The drum flies with a random spread; one that hits the zombie instead of the floor places nothing, so up to three tries.
		for (int run = 0; run < 3; run++)
			if (beeDrumPlacesAcid())
				return;
		fail("no waste drum placed acid");
	}

	static boolean beeDrumPlacesAcid() {
		Console c = new Console();
		// The bee is tied to the player through its Owner tag, so it should take on the zombie the
		// player attacks.
		IrradiantBeeEntity bee = (IrradiantBeeEntity) summon(c, "entropy:irradiant_bee 0 66 0 {Owner:\"" + Game.PLAYER_ID + "\"}");
		LivingEntity zombie = (LivingEntity) summon(c, "minecraft:zombie 0 64 10");
		c.exec("attack " + zombie.m_19879_());
		MobEffect irradiated = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("alexscaves:irradiated"));
		// Waits up to 60 ticks for the bee's hit; the effect must then have amplifier 3.
		for (int t = 0; t < 60 && !zombie.m_21023_(irradiated); t++)
			c.exec("tick");
		assertSame(zombie, bee.m_5448_());
		assertEquals(3, zombie.m_21124_(irradiated).m_19564_());
		for (int t = 0; t < 300 && all(c, WaterClearerEntity.class).isEmpty(); t++)
			c.exec("tick");
		// No WaterClearerEntity within 300 ticks means the drum missed the floor, and false lets
		// the caller try again.
		if (all(c, WaterClearerEntity.class).isEmpty())
			return false;
		WaterClearerEntity clearer = one(c, WaterClearerEntity.class);
		assertTrue(logged(c, "explosion", ""));
		assertEquals("alexscaves:acid", block(c, clearer));
		// 61 ticks later the clearer must be gone and the acid it marked must be air again.
		c.exec("tick 61");
		assertTrue(clearer.m_213877_());
		assertEquals("minecraft:air", block(c, clearer));
		return true;
	}

	@Test
	void helperEntities() {
		Console c = new Console();
		String[][] cases = {{"dark_ray_r", "DarkRayRRenderer"}, {"magnetic_connet_r", "MagneticConnetRRenderer"}, {"toxic_grenade_r", "ToxicGrenadeRRenderer"},
				{"projectile_block_proj", "ThrownItemRenderer"}};
		for (String[] k : cases) {
			Entity e = summon(c, "entropy:" + k[0] + " 0 64 4");
			String drawn = c.exec("render " + e.m_19879_());
			assertTrue(drawn.startsWith("entropy:" + k[0] + ": " + k[1] + " "), drawn);
			// The output must not show both zero cubes and no items, so the renderer has to draw
			// something.
			assertFalse(drawn.contains("cubes 0") && drawn.contains("items []"), drawn);
		}
	}

	@Test
	void setShakeTime() {
		Console c = new Console();
		c.exec("/setshaketime 20");
		// One tick lowers shaketime from 20 to 19, keeps shakep within 9.5, and copies both values
		// into the client player's variables.
		assertEquals(20, vars(c.game.player).shaketime);
		c.exec("tick");
		EntropyModVariables.PlayerVariables server = vars(c.game.player), client = vars(Minecraft.m_91087_().f_91074_);
		assertEquals(19, server.shaketime);
		assertTrue(Math.abs(server.shakep) <= 9.5);
		assertEquals(server.shaketime, client.shaketime);
		assertEquals(server.shakep, client.shakep);
		c.exec("player");
		// The camera yaw must be the player's yaw plus the shake offset.
		assertEquals(c.game.player.m_146908_() + client.shakep, Minecraft.m_91087_().camera.yaw, 1e-4);
	}

	@Test
	void enchantments() {
		Console c = new Console();
		String[][] allowed = {{"dark_heart", "blaze", "flexible", "persistent", "quick_charge", "quick_cool"}, {"magnetic_frisbee_i", "rapid", "flame"},
				{"blessing_of_luxtructo", "brilliant"}, {"crustal_shield", "brilliant"}, {"terror_of_depth", "tsunami"}, {"hullbreak_halberd", "tsunami"}};
		for (int n = 0; n < allowed.length; n++) {
			String[] k = allowed[n];
			// Each row uses its own hotbar slot n, so enchanting always targets the item just
			// given.
			c.exec("select " + n);
			c.exec("give entropy:" + k[0]);
			for (int i = 1; i < k.length; i++) {
				c.exec("enchant entropy:" + k[i] + " 1");
				// Every listed enchantment must apply at level 1 to the held item of its row.
				assertEquals(1, held(c).getEnchantmentLevel(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("entropy", k[i]))), k[0] + " " + k[i]);
			}
		}
	}

	@Test
	void creativeTab() {
		Console c = new Console();
		c.exec("tab entropy:entropy");
		ResourceLocation tab = new ResourceLocation("entropy:entropy");
		assertEquals("entropy:modlogo", id(ModLoader.tabIcon(tab)));
		// The tab's contents must match this order exactly; the 8-character "entropy:" prefix is
		// cut off each id before comparing.
		assertEquals(List.of("dark_heart", "magnetic_hook", "waste_sprayer", "terror_of_depth", "mutant_drug", "wand_of_darkness", "magnetic_frisbee_i",
				"hullbreaker_tooth", "wrath_of_volcano", "crustal_shield", "toxic_grenade", "blessing_of_luxtructo", "crustal_pickaxe", "crustal_axe", "crustal_sword",
				"crustal_shovel", "crustal_hoe", "blessing_of_teletor", "hullbreak_halberd", "seafood_feed"),
				ids(ModLoader.tabItems(tab)).stream().map(s -> s.substring("entropy:".length())).toList());
	}

	@Test
	void clientDisplay() {
		Console c = new Console();
		// Every entity type in the entropy namespace must have a renderer.
		for (ResourceLocation type : ForgeRegistries.ENTITY_TYPES.getKeys())
			if (type.m_135827_().equals("entropy"))
				assertFalse(c.exec("render " + summon(c, type + " 0 64 8").m_19879_()).contains("no renderer"), type.toString());
		// A counter of 15 on the cloud and a chargeTime of 15 on the eye must each render at scale
		// 0.5.
		assertTrue(render(c, "entropy:dark_cloud 0 70 5 {Datacounter:15}").contains("scale 0.500"));
		assertTrue(render(c, "entropy:dark_eye 0 66 3 {DatachargeTime:15}").contains("scale 0.500"));
		String[][] thrown = {{"projectile_block_proj", "minecraft:stone"}, {"projectile_waste_water", "minecraft:slime_ball"},
				{"projectile_waste_drum_threw", "alexscaves:waste_drum"}, {"projectile_toxic_grenade_p", "entropy:toxic_grenade"}};
		for (String[] k : thrown) {
			String drawn = render(c, "entropy:" + k[0] + " 2 64 8");
			// Each thrown projectile must be drawn as a single stack of its listed item.
			assertTrue(drawn.contains("ThrownItemRenderer") && drawn.contains("items [" + k[1] + " x1]"), drawn);
		}
		c.exec("give entropy:blessing_of_teletor");
		c.exec("give minecraft:stone");
		c.exec("select 1");
		String owner = OWNER + ",Dataowneri:" + c.game.player.m_19879_() + ",Datatype:\"minecraft:stone\"}";
		Entity phantom = summon(c, "entropy:phantomed_item 1 66 1 " + owner), block = summon(c, "entropy:block_fall 0 66 3 " + owner);
		Entity column = summon(c, "entropy:water_column 0 64 3");
		// After 6 ticks the water column renders at scale 0; one tick later it renders at full
		// scale.
		c.exec("tick 6");
		assertTrue(c.exec("render " + column.m_19879_()).contains("scale 0.000"));
		c.exec("tick");
		assertTrue(c.exec("render " + column.m_19879_()).contains("scale 1.000"));
		assertTrue(c.exec("render " + phantom.m_19879_()).contains("bolts 1"));
		assertTrue(c.exec("render " + block.m_19879_()).contains("bolts 1"));
		// The frisbee spins about its own middle, which stays where the entity is.
		Entity frisbee = summon(c, "entropy:projectile_magnetic_frisbee 0 66 6");
		// The check runs first and the tick comes after it, so ticks 0, 1 and 2 are covered.
		for (int t = 0; t < 3; t++, c.exec("tick")) {
			// The regex takes the three numbers after "middle" up to the comma; their distance
			// from the origin must stay under 0.05.
			String[] middle = c.exec("render " + frisbee.m_19879_()).replaceAll("(?s).*middle (\\S+) (\\S+) (\\S+),.*", "$1 $2 $3").split(" ");
			assertEquals(0, Math.hypot(Math.hypot(Double.parseDouble(middle[0]), Double.parseDouble(middle[1])), Double.parseDouble(middle[2])), 0.05);
		}
	}

	@Test
	void particles() {
		Console c = new Console();
		tame(c, "alexscaves:forsaken", "alexscaves:totem_of_possession", ForsakenTamedEntity.class);
		c.exec("particles");
		// This is the engine's own list, so reading it after later ticks and uses shows the
		// particles alive at that point.
		List<Particle> live = Minecraft.m_91087_().particleEngine.particles;
		// Taming must leave eight black smoke particles whose f_107224_ is 0.
		assertEquals(8, live.stream().filter(p -> p instanceof BlackSmokeParticle && p.f_107224_ == 0).count());
		int frame = ((TextureSheetParticle) live.get(0)).sprite.frame;
		c.exec("tick 3");
		assertEquals(3, live.get(0).f_107224_);
		// After three ticks the first particle's f_107224_ is 3 and its sprite frame has moved on.
		assertNotEquals(frame, ((TextureSheetParticle) live.get(0)).sprite.frame);
		Entity zombie = summon(c, "minecraft:zombie 0 64 10");
		c.exec("face " + zombie.m_19879_());
		c.exec("give entropy:wand_of_darkness");
		c.exec("use 30");
		c.exec("tick 40");
		c.exec("particles");
		assertTrue(live.stream().anyMatch(p -> p instanceof VoidEyesParticle && p.f_107224_ > 0));
		c.exec("give entropy:waste_sprayer");
		c.exec("select 1");
		c.exec("look 0 30");
		c.exec("use 10");
		assertTrue(live.stream().anyMatch(p -> p instanceof WasteWaterSplashParticle));
	}

	// Helpers: summon and find entities, read the held stack and what the verbs print.

	static Entity summon(Console c, String args) {
		String out = c.exec("summon " + args);
		// Only the first output line counts; if it is not "summoned id N", parseInt throws.
		return c.game.level.m_6815_(Integer.parseInt(out.split("\n")[0].replace("summoned id ", "")));
	}

	static String render(Console c, String args) {
		return c.exec("render " + summon(c, args).m_19879_());
	}

	static <T> List<T> all(Console c, Class<T> type) {
		// Entities for which m_213877_ is true are left out.
		return c.game.level.entities().stream().filter(e -> type.isInstance(e) && !e.m_213877_()).map(type::cast).collect(Collectors.toList());
	}

	static <T> T one(Console c, Class<T> type) {
		List<T> found = all(c, type);
		// Fails unless exactly one entity matches, naming the class in the message.
		assertEquals(1, found.size(), type.getSimpleName());
		return found.get(0);
	}

	/** Summons the wild mob 5 blocks ahead and tames it with the item; returns the tamed mob. */
	static <T extends Entity> T tame(Console c, String wild, String item, Class<T> tamed) {
		Entity mob = summon(c, wild + " 0 64 5");
		c.exec("give " + item);
		c.exec("interact " + mob.m_19879_());
		return one(c, tamed);
	}

	static ForsakenTamedEntity riddenForsaken(Console c) {
		ForsakenTamedEntity forsaken = tame(c, "alexscaves:forsaken", "alexscaves:totem_of_possession", ForsakenTamedEntity.class);
		c.exec("interact " + forsaken.m_19879_());
		assertSame(forsaken, c.game.player.m_20202_());
		return forsaken;
	}

	static ItemStack held(Console c) {
		return c.game.player.m_21205_();
	}

	static String id(ItemStack s) {
		return String.valueOf(ForgeRegistries.ITEMS.getKey(s.m_41720_()));
	}

	static List<String> ids(List<ItemStack> stacks) {
		return stacks.stream().map(ToolMobAndClientJobsTest::id).toList();
	}

	static double armorModifiers(LivingEntity e) {
		// Sums the amounts of every modifier on the armor attribute, so no modifiers gives 0.
		return e.m_21051_(Attributes.f_22284_).m_22122_().stream().mapToDouble(m -> m.m_22218_()).sum();
	}

	static double temperature(ItemStack s) {
		return s.m_41784_().m_128459_("temperature");
	}

	static float breakSpeed(String mined) {
		// If "break speed N," is missing, the regex leaves the whole text unchanged and parseFloat
		// throws.
		return Float.parseFloat(mined.replaceAll("(?s).*break speed ([-0-9.]+),.*", "$1"));
	}

	static String block(Console c, Entity at) {
		// String.valueOf turns a block that has no registry key into "null".
		return String.valueOf(ForgeRegistries.BLOCKS.getKey(c.game.level.m_8055_(at.m_20183_()).m_60734_()));
	}

	static boolean logged(Console c, String start, String end) {
		// An empty end matches any line that has the start.
		return c.game.level.log.stream().anyMatch(l -> l.startsWith(start) && l.endsWith(end));
	}

	static String translated(String key) {
		return net.minecraft.network.chat.Component.m_237115_(key).getString();
	}

	static EntropyModVariables.PlayerVariables vars(Entity player) {
		// Gives null when the capability is absent, so the caller's next field read throws.
		return player.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
