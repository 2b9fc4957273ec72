package tornelor.entropy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;

import tornelor.entropy.entity.DarkEyeEntity;

/**
 * The rules the start and the items rest on: each harmless mistake the code checks for, the enchantment levels that change results, and the
 * numbers the items compute. Each test starts a fresh game and acts as the player (helpers from StartAndItemJobsTest).
 */
class ItemRulesTest {
	final StartAndItemJobsTest g = new StartAndItemJobsTest();

	// Dark Heart

	@Test
	void darkHeartReleasedBeforeChargeFiresNothing() {
		int z = g.summon("minecraft:zombie 0 64 8");
		g.run("give entropy:dark_heart", "face " + z, "use 30", "tick");
		assertTrue(g.all("entropy:dark_eye").isEmpty());
		assertEquals(20, g.hp(z));
		assertEquals(0, g.logged("sound entropy:dark_leaser"));
		assertFalse(g.cooldown());
		assertEquals(0, g.held().m_41773_());
	}

	@Test
	void quickChargeAddsItsLevelBelow40() {
		g.run("give entropy:dark_heart", "enchant entropy:quick_charge 2", "use 16");
		// 3 a tick: 39 after 13 ticks, 42 after 14; then 1 a tick.
		assertEquals(44, eye().m_20088_().m_135370_(DarkEyeEntity.DATA_chargeTime));
	}

	@Test
	void flexibleTurnsTheEyeFaster() {
		g.run("give entropy:dark_heart", "enchant entropy:flexible 3", "look 90 0", "use 1");
		// One tick turns the eye's look (0, 0, 1) toward the player's (-1, 0, 0) by 0.15 + 0.1 × 3.
		assertEquals(Math.toDegrees(Math.atan2(0.45, 0.55)), eye().m_146908_(), 0.5);
	}

	@Test
	void blazeAdds3BeamDamagePerLevel() {
		int z = g.summon("minecraft:zombie 0 64 8");
		// The beam fires once, at charge 41.
		g.run("give entropy:dark_heart", "enchant entropy:blaze 2", "face " + z, "use 41");
		assertEquals(20 - (6 + 3 * 2), g.hp(z));
	}

	// Magnetic hook and grapple

	@Test
	void magnetizedBlockOfUnknownOwnerIsDiscarded() {
		g.summon("entropy:block_fall 0 66 3 {Dataowner:\"" + UUID.randomUUID() + "\",Datatype:\"minecraft:stone\",Datadamage:4}");
		g.run("give entropy:magnetic_hook", "tick");
		assertTrue(g.all("entropy:block_fall").isEmpty());
	}

	@Test
	void grappleHookLetsGoOfASneakingOwner() {
		g.run("sneak on");
		g.summon("entropy:projectile_magnetic_hook_thooted 0 64 40 {Owner:\"" + g.me + "\"}");
		g.run("tick");
		assertTrue(g.all("entropy:projectile_magnetic_hook_thooted").isEmpty());
	}

	// Waste Sprayer, Terror of Depth, Mutant Drug

	@Test
	void wasteSprayerOnCooldownFiresNothing() {
		g.run("give entropy:waste_sprayer", "use 20", "use 20");
		assertEquals(3, g.held().m_41773_());
		assertEquals(3, g.logged("sound minecraft:entity.arrow.shoot"));
	}

	@Test
	void hatredMultipliesAnyHitBy1Plus10PercentPerLevel() {
		int hated = g.summon("minecraft:zombie 0.5 64 2"), plain = g.summon("minecraft:zombie -1.5 64 2");
		g.run("give entropy:terror_of_depth", "attack " + hated, "tick 20", "attack " + hated, "tick 20", "select 1");
		// Amplifier 1 now: a bare-hand hit of 1 becomes 1 + 0.1 × 2; without the effect it stays whole.
		float before = g.hp(hated);
		g.run("attack " + hated, "attack " + plain);
		assertEquals(1.2f, before - g.hp(hated), 1e-4);
		assertEquals(19, g.hp(plain));
	}

	@Test
	void waveRefusedWhileOnCooldown() {
		g.run("give entropy:terror_of_depth", "use 20", "use 20");
		assertEquals(14, g.all("entropy:water_column").size());
	}

	@Test
	void tsunamiAddsTwoLinesOf14PerLevel() {
		assertEquals(42, columns(g, 1));
		assertEquals(70, columns(new StartAndItemJobsTest(), 2));
	}

	@Test
	void mutantDrugCutShortIsNotTaken() {
		g.run("give entropy:mutant_drug 2", "use 5");
		assertEquals(2, g.held().m_41613_());
		assertTrue(g.p.m_21221_().isEmpty());
	}

	// Wand, frisbee, volcano

	@Test
	void wandCastsOnlyAtSomethingInView() {
		g.run("give entropy:wand_of_darkness", "look 0 -90", "use 30");
		assertTrue(g.all("entropy:dark_cloud").isEmpty());
		assertFalse(g.cooldown());
		// With no mob in view, the block looked at is the target.
		g.run("look 0 30", "use 30");
		assertEquals(1, g.all("entropy:dark_cloud").size());
		assertTrue(g.cooldown());
	}

	@Test
	void frisbeeReleasedTooSoonIsNotThrown() {
		g.run("give entropy:magnetic_frisbee_i", "use 3");
		assertEquals(1, g.held().m_41613_());
		assertEquals(0, g.held().m_41773_());
		assertTrue(g.all("entropy:projectile_magnetic_frisbee").isEmpty());
	}

	@Test
	void frisbeeFliesHomeFromTheFloor() {
		g.run("give entropy:magnetic_frisbee_i", "look 0 30", "use 10", "tick 20");
		assertTrue(g.all("entropy:projectile_magnetic_frisbee").isEmpty());
		assertEquals(1, g.held().m_41613_());
		assertEquals(1, g.held().m_41773_());
	}

	@Test
	void rapidSpeedsTheBounceAndFlameSetsTargetsOnFire() {
		int z1 = g.summon("minecraft:zombie 0.5 64 6");
		g.summon("minecraft:zombie 3.5 64 9");
		g.run("face " + z1, "give entropy:magnetic_frisbee_i", "enchant entropy:rapid 2", "enchant entropy:flame 1", "use 10");
		Entity frisbee = g.all("entropy:projectile_magnetic_frisbee").get(0);
		for (int i = 0; i < 10 && g.hp(z1) == 20; i++)
			g.run("tick");
		assertEquals(12, g.hp(z1));
		assertEquals(1 + 0.3 * 2, frisbee.m_20184_().m_82553_(), 0.05);
		assertTrue(g.mob(z1).m_20094_() > 0);
	}

	@Test
	void volcanoWithNothingInViewDoesNothing() {
		g.run("give entropy:wrath_of_volcano", "look 0 -90", "use 20", "tick 40");
		assertTrue(g.all("entropy:projectile_meteorite").isEmpty());
		assertEquals(0, g.logged("sound minecraft:entity.ghast.shoot"));
	}

	// Crustal Shield, Luxtructo shield

	@Test
	void shieldBashesOnlyWhenSneakingAndOffCooldown() {
		int near = g.summon("minecraft:zombie 0.5 64 2"), far = g.summon("minecraft:zombie 0.5 64 -12");
		g.run("give entropy:crustal_shield", "attack " + near);
		assertEquals(19, g.hp(near));
		assertFalse(g.cooldown());
		g.run("sneak on", "attack " + far, "tick 20", "attack " + near);
		assertEquals(18, g.hp(near));
		assertTrue(g.mob(near).m_21221_().isEmpty());
		assertEquals(1, g.logged("explosion"));
	}

	@Test
	void luxtructoShieldFillsToCapacityAndAnEqualHitBreaksIt() {
		g.run("give entropy:blessing_of_luxtructo", "tick 700");
		assertEquals(10, g.vars().luxtructoShield, 1e-6);
		assertEquals(46, g.barWidth());
		// Only a hit smaller than the shield is absorbed: this one breaks it and passes 10 − 10.
		g.run("hurt 10");
		assertEquals(20, g.p.m_21223_());
		assertEquals(-10, g.vars().luxtructoShield);
		assertEquals(1, g.logged("explosion"));
	}

	@Test
	void noBlessingNoShield() {
		g.run("tick 120");
		assertEquals(0, g.vars().luxtructoShield);
		assertEquals(0, g.barWidth());
		g.run("hurt 1");
		assertEquals(19, g.p.m_21223_());
	}

	DarkEyeEntity eye() {
		return (DarkEyeEntity) g.all("entropy:dark_eye").get(0);
	}

	/** How many water columns one wave of a Terror of Depth with the given TSUNAMI level raises. */
	static int columns(StartAndItemJobsTest game, int tsunami) {
		game.run("give entropy:terror_of_depth", "enchant entropy:tsunami " + tsunami, "use 20");
		return game.all("entropy:water_column").size();
	}
}
