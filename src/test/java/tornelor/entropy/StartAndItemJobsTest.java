/*
 * Checks each job of the mod's start and items from a fresh game, acting as the player. Every
 * action goes through a host Console as a text command, and results are read back from the level,
 * its event log, the player and the HUD text. JUnit builds a new instance for each test, so every
 * test gets its own Console. ItemRulesTest builds instances of this class to reuse its helpers.
 * Helpers that assert, such as summon, cooldownEnds, assertEffect and described, fail the calling
 * test directly.
 */
package tornelor.entropy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import host.Console;
import host.ClientView;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.entity.DarkEyeEntity;
import tornelor.entropy.entity.WaterColumnEntity;
import tornelor.entropy.network.EntropyModVariables;

/** One test per job of the start and the items, each from a fresh game through the player's own actions. */
class StartAndItemJobsTest {
	final Console c = new Console();
	final ServerPlayer p = c.game.player;
	/**
	 * me is the player's m_20149_ string, the value put into the Owner and Dataowner NBT fields
	 * and compared with the eye's DATA_owner.
	 */
	final String me = p.m_20149_();

	@Test
	void load() {
		String counts = c.counts();
		// The whole counts text is passed as the message, so a failed prefix check shows the
		// actual registry numbers.
		assertTrue(counts.startsWith("items 22, entity types 20 (12 with attributes), enchantments 9, effects 2, particle types 3, sounds 4, creative tabs 1, game rules 1"), counts);
		assertTrue(counts.contains("commands 1 [/setshaketime]\nkey mappings 1, particle providers 3, entity renderers 20, model layers 12"), counts);
	}

	@Test
	void darkHeartBeam() {
		int z = summon("minecraft:zombie 0 64 8");
		// After 60 ticks of use the eye must be owned by the player, hold charge 60 and have hurt
		// the zombie. One tick later it must be gone, with the cooldown started and the held item
		// damaged.
		run("give entropy:dark_heart", "face " + z, "use 60");
		DarkEyeEntity eye = (DarkEyeEntity) all("entropy:dark_eye").get(0);
		assertEquals(me, eye.m_20088_().m_135370_(DarkEyeEntity.DATA_owner));
		assertEquals(60, eye.m_20088_().m_135370_(DarkEyeEntity.DATA_chargeTime));
		assertTrue(hp(z) < 20);
		assertEquals(1, logged("sound entropy:darkeye_spawn"));
		assertTrue(logged("sound entropy:dark_leaser") > 0);
		run("tick");
		assertTrue(eye.m_213877_());
		assertTrue(cooldown());
		assertTrue(held().m_41773_() > 0);
	}

	@Test
	void magneticHookSteering() {
		// Datadamage 4 is the hit the block deals: the zombie later summoned at the block's spot
		// must go from 20 to 16.
		int b = summon("entropy:block_fall 0 66 3 {Dataowner:\"" + me + "\",Datatype:\"minecraft:stone\",Datadamage:4}");
		Entity block = c.game.level.m_6815_(b);
		run("give entropy:magnetic_hook", "tick 20");
		assertEquals(0.5, block.m_20185_(), 0.05);
		double pulled = block.m_20182_().m_82554_(p.m_20182_());
		// Using the hook for 10 ticks must push the block more than 3 blocks farther from the
		// player than it was after the pull.
		run("use 10");
		assertTrue(block.m_20182_().m_82554_(p.m_20182_()) > pulled + 3);
		run("tick 10");
		int z = summon("minecraft:zombie " + block.m_20185_() + " 64 " + block.m_20189_());
		run("tick");
		assertEquals(16, hp(z));
		described();
	}

	@Test
	void grappleHook() {
		// The hook sits 20 blocks away along z; the first tick must already pull the player at
		// more than 0.4 per tick along z.
		summon("entropy:projectile_magnetic_hook_thooted 0 64 20 {Owner:\"" + me + "\"}");
		Entity hook = all("entropy:projectile_magnetic_hook_thooted").get(0);
		run("tick");
		assertTrue(p.m_20184_().f_82481_ > 0.4);
		run("tick 30");
		assertTrue(hook.m_213877_());
		assertTrue(p.m_20182_().m_82554_(hook.m_20182_()) < 3);
	}

	@Test
	void wasteSprayer() {
		int z = summon("minecraft:zombie 0 64 6");
		// The sprayer allows a shot only when its 8-tick cooldown is over, so 20 ticks of use hold
		// three shots. That gives three arrow sounds and 3 durability damage.
		run("face " + z, "give entropy:waste_sprayer", "use 20");
		assertEquals(3, logged("sound minecraft:entity.arrow.shoot"));
		assertEquals(3, held().m_41773_());
		assertEffect(mob(z), "alexscaves:irradiated", 3, -1);
		ResourceLocation cd = new ResourceLocation("entropy:waste_sprayer_cd");
		assertTrue(ClientView.itemProperty(held(), cd) > 0);
		// Ten ticks is more than the 8-tick cooldown, so the cooldown item property must be back
		// to 0.
		run("tick 10");
		assertEquals(0, ClientView.itemProperty(held(), cd));
		described();
	}

	@Test
	void terrorOfDepthStrike() {
		int z = summon("minecraft:zombie 0.5 64 2");
		// The plain strike takes 8 from 20, leaving 12, and applies hatred at amplifier 0 for 60
		// ticks.
		run("give entropy:terror_of_depth", "attack " + z);
		assertEquals(12, hp(z));
		assertEffect(mob(z), "entropy:hatred_of_the_sea", 0, 60);
		run("tick 20", "attack " + z);
		// The second hit lands while amplifier 0 is active, so it is scaled by 1 + 0.1 × 1 to 8.8,
		// leaving 3.2. The effect then rises to amplifier 1 for 90 ticks.
		assertEquals(12 - 8 * 1.1f, hp(z), 1e-4);
		assertEffect(mob(z), "entropy:hatred_of_the_sea", 1, 90);
	}

	@Test
	void terrorOfDepthWave() {
		int z = summon("minecraft:zombie 0.5 64 6");
		// Facing yaw 0, the wave runs along +z toward the zombie at z 6; the player is moved to z
		// 3.5 in its path and must take no damage.
		run("give entropy:terror_of_depth", "look 0 0", "use 20", "tp 0.5 64 3.5");
		List<Entity> columns = all("entropy:water_column");
		assertEquals(14, columns.size());
		run("tick 7");
		// The first column has counted 7 ticks, while the last has not started.
		assertEquals(7, ((WaterColumnEntity) columns.get(0)).c);
		assertEquals(0, ((WaterColumnEntity) columns.get(13)).c);
		// The cooldown is set in the use's last tick, which counts as its first.
		cooldownEnds(50 - 1 - 7);
		assertTrue(hp(z) < 20);
		assertEquals(20, p.m_21223_());
		assertTrue(all("entropy:water_column").isEmpty());
	}

	@Test
	void mutantDrug() {
		// One of the two drugs is used, giving speed 1, strength 2 and irradiated 2, each for 2400
		// ticks.
		run("give entropy:mutant_drug 2", "use 20");
		assertEquals(1, held().m_41613_());
		assertEffect(p, "minecraft:speed", 1, 2400);
		assertEffect(p, "minecraft:strength", 2, 2400);
		assertEffect(p, "alexscaves:irradiated", 2, 2400);
		described();
	}

	@Test
	void wandOfDarkness() {
		int z = summon("minecraft:zombie 0 64 10");
		run("face " + z, "give entropy:wand_of_darkness", "use 30");
		Entity cloud = all("entropy:dark_cloud").get(0);
		assertTrue(cloud.m_20186_() >= 66);
		// The cloud is expected to be released by now, since 9 ticks are enough for the remaining
		// 10-tick cooldown minus the use tick.
		cooldownEnds(10 - 1);
		run("tick 30");
		// After 30 ticks the cloud must be within one block, measured horizontally, of the
		// zombie's x 0, z 10.
		assertTrue(Math.hypot(cloud.m_20185_(), cloud.m_20189_() - 10) < 1);
		assertTrue(logged("particle entropy:void_eyes") > 0 && logged("particle minecraft:large_smoke") > 0);
		run("tick 40");
		assertTrue(cloud.m_213877_());
		// One explosion takes the zombie from 20 to 11.
		assertEquals(11, hp(z));
		assertEquals(1, logged("explosion"));
	}

	@Test
	void magneticFrisbee() {
		int z1 = summon("minecraft:zombie 0.5 64 6"), z2 = summon("minecraft:zombie 3.5 64 9");
		run("face " + z1, "give entropy:magnetic_frisbee_i", "use 10");
		// The thrown frisbee leaves the hand empty until it comes back.
		assertTrue(held().m_41619_());
		Entity frisbee = all("entropy:projectile_magnetic_frisbee").get(0);
		run("tick 10");
		assertEquals(12, hp(z1));
		assertEquals(12, hp(z2));
		assertTrue(logged("sound entropy:mf_hit") >= 2);
		// The pitch is the last space-separated token of each hit-sound log line, and every pitch
		// must lie in 0.7 to 1.3.
		assertTrue(c.game.level.log.stream().filter(l -> l.startsWith("sound entropy:mf_hit")).map(l -> Float.parseFloat(l.substring(l.lastIndexOf(' ') + 1)))
				.allMatch(pitch -> pitch >= 0.7f && pitch <= 1.3f));
		run("tick 30");
		assertTrue(frisbee.m_213877_());
		assertEquals("entropy:magnetic_frisbee_i", ForgeRegistries.ITEMS.getKey(held().m_41720_()).toString());
		// The frisbee comes back to the hand as the same item with 1 damage.
		assertEquals(1, held().m_41773_());
	}

	@Test
	void wrathOfVolcano() {
		int z = summon("minecraft:zombie 0.5 64 8"), behind = summon("minecraft:zombie 0.5 64 18");
		run("face " + z, "give entropy:wrath_of_volcano", "use 20");
		Entity meteorite = all("entropy:projectile_meteorite").get(0);
		// The meteorite starts at least 14 blocks above the player's y 64.
		assertTrue(meteorite.m_20186_() >= 64 + 14);
		assertEquals(1, logged("sound minecraft:entity.ghast.shoot"));
		// Ticks for at most 40 ticks, stopping as soon as the meteorite is removed, so the checks
		// below run right after impact.
		for (int i = 0; i < 40 && !meteorite.m_213877_(); i++)
			run("tick");
		assertTrue(meteorite.m_213877_());
		assertEquals(25, vars().shaketime);
		assertEquals(1, logged("explosion"));
		assertTrue(hp(z) < 20);
		// The zombie 10 blocks behind the target must be untouched.
		assertEquals(20, hp(behind));
		assertTrue(logged("particle minecraft:lava") > 0);
	}

	@Test
	void crustalShieldBash() {
		int z = summon("minecraft:zombie 0.5 64 2");
		run("give entropy:crustal_shield", "sneak on", "attack " + z);
		assertEffect(mob(z), "alexscaves:stunned", 2, 100);
		assertEquals(1, logged("explosion"));
		// The bash cooldown must end exactly at tick 140.
		cooldownEnds(140);
	}

	@Test
	void toxicGrenade() {
		int z = summon("minecraft:zombie 0.5 64 3");
		run("give entropy:toxic_grenade 2", "look 0 50", "use");
		// Of the two grenades one is used up.
		assertEquals(1, held().m_41613_());
		Entity grenade = all("entropy:projectile_toxic_grenade_p").get(0);
		run("tick 60");
		// The fuse lasts 60 ticks: the grenade is still there after 60 and gone after 61.
		assertFalse(grenade.m_213877_());
		run("tick");
		assertTrue(grenade.m_213877_());
		assertEquals(1, logged("explosion"));
		assertTrue(hp(z) < 20);
		// The item makes the thrower the grenade's owner, so the zombie's m_21188_ must be the
		// player.
		assertSame(p, mob(z).m_21188_());
		assertEquals(1, all("minecraft:area_effect_cloud").size());
		run("tick 20");
		assertEffect(p, "alexscaves:irradiated", 0, -1);
	}

	@Test
	void luxtructoShield() {
		run("give entropy:blessing_of_luxtructo", "tick 120");
		assertEquals(2, vars().luxtructoShield, 1e-6);
		// One blessing gives capacity 10, and the bar is 46 pixels at full, so a shield of 2 draws
		// 46 × 2 / 10 = 9 in integer division.
		assertEquals(46 * 2 / 10, barWidth());
		run("hurt 1");
		assertEquals(20, p.m_21223_());
		assertEquals(1, vars().luxtructoShield, 1e-6);
		run("tick 20");
		double shield = vars().luxtructoShield;
		run("hurt 5");
		// A hit of 5 is larger than the shield, so the shield breaks, the excess 5 − shield
		// reaches health, and the shield is set to −10.
		assertEquals(20 - (5 - shield), p.m_21223_(), 1e-4);
		assertEquals(-10, vars().luxtructoShield);
		assertEquals(1, logged("explosion"));
	}

	// Helpers: the player's actions go through the Console; results are read from the game's state.

	String run(String... lines) {
		// Runs each command in order and joins their outputs, one line each.
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(c.exec(line)).append('\n');
		return out.toString();
	}

	int summon(String args) {
		// The new entity's id is taken from the console reply; a reply without "summoned id" fails
		// the test.
		Matcher m = Pattern.compile("summoned id (\\d+)").matcher(c.exec("summon " + args));
		assertTrue(m.find());
		return Integer.parseInt(m.group(1));
	}

	LivingEntity mob(int id) {
		// Casts without a check, so an id for a non-living entity throws.
		return (LivingEntity) c.game.level.m_6815_(id);
	}

	float hp(int id) {
		return mob(id).m_21223_();
	}

	/** The live entities of one type, in the order they were added. */
	List<Entity> all(String type) {
		// Compares registry keys as strings, such as "entropy:dark_eye", and skips entities for
		// which m_213877_ is true.
		return c.game.level.entities().stream().filter(e -> !e.m_213877_() && ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).toString().equals(type)).toList();
	}

	ItemStack held() {
		return p.m_21205_();
	}

	boolean cooldown() {
		// Checks the cooldown of the held stack's item, so it depends on what is in the hand at
		// call time.
		return p.m_36335_().m_41519_(held().m_41720_());
	}

	/** The held item's cooldown runs out exactly after the given ticks. */
	void cooldownEnds(int ticks) {
		// Example: cooldownEnds(140) runs 139 ticks and expects the cooldown still on, then one
		// more tick and expects it off.
		run("tick " + (ticks - 1));
		assertTrue(cooldown());
		run("tick");
		assertFalse(cooldown());
	}

	EntropyModVariables.PlayerVariables vars() {
		// Yields null when the player has no capability.
		return p.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	long logged(String start) {
		// Matches by prefix, so "sound entropy:mf_hit" counts hit sounds at any pitch.
		return c.game.level.log.stream().filter(l -> l.startsWith(start)).count();
	}

	/** ticks < 0: any duration. */
	void assertEffect(LivingEntity e, String id, int amplifier, int ticks) {
		MobEffectInstance i = e.m_21124_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id)));
		// A missing effect fails here with its id as the message, before the amplifier is read.
		assertNotNull(i, id);
		assertEquals(amplifier, i.m_19564_(), id);
		if (ticks >= 0)
			assertEquals(ticks, i.m_19557_(), id);
	}

	/** The held item's tooltip has its description, translated (a missing lang entry shows the raw key). */
	void described() {
		String[] lines = c.exec("tooltip").split("\n");
		// The tooltip must have exactly two lines: the name and one description line.
		assertEquals(2, lines.length);
		// A second line made only of word characters and dots that ends in ".desc" plus optional
		// word characters is an untranslated key, and it fails.
		assertFalse(lines[1].isBlank() || lines[1].matches("[\\w.]+\\.desc\\w*"), lines[1]);
	}

	/** The Luxtructo bar's width as the HUD draws it; 0 when nothing is drawn. */
	int barWidth() {
		Matcher m = Pattern.compile("luxtructo_shield_bar.png at \\S+ size (\\d+)x").matcher(c.exec("hud"));
		// Reads the width from the first bar line in the HUD output.
		return m.find() ? Integer.parseInt(m.group(1)) : 0;
	}
}
