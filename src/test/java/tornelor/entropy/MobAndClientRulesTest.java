/*
 * Checks the refusals, limits and edge branches of tools, tamed mobs, the command and the HUD,
 * driving each case through a fresh host Console. The static helpers from ToolMobAndClientJobsTest
 * build the setups (summon, tame) and read state (held, temperature, vars, logged, breakSpeed). No
 * console is shared between tests, and the temperature and phantom tests each open a second
 * console or add items only after the first check.
 */
package tornelor.entropy;

import static org.junit.jupiter.api.Assertions.*;
import static tornelor.entropy.ToolMobAndClientJobsTest.*;

import com.github.alexthe666.citadel.animation.IAnimatedEntity;

import host.Console;
import host.Game;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import tornelor.entropy.entity.ForsakenTamedEntity;
import tornelor.entropy.entity.HullBreakerTamedEntity;
import tornelor.entropy.entity.IrradiantBeeEntity;
import tornelor.entropy.entity.WasteWaterEntity;

/** The rules, branches and error paths the tools, mobs, command and client rest on, each harmless mistake among them. */
class MobAndClientRulesTest {
	/**
	 * A tool without the mod's data gains nothing from repeated mining: three mines in a row must
	 * report the same break speed, and the HUD must draw nothing.
	 */
	@Test
	void untaggedToolGainsNoSpeedAndShowsNothing() {
		Console c = new Console();
		c.exec("give minecraft:iron_pickaxe");
		float first = breakSpeed(c.exec("mine 0 63 0"));
		for (int i = 1; i < 3; i++)
			assertEquals(first, breakSpeed(c.exec("mine " + i + " 63 0")));
		assertEquals("hud: nothing drawn", c.exec("hud"));
	}

	/**
	 * Fifty-one mines with the shovel must stop at 100, not climb past it. The hoe runs in its own
	 * console so the shovel's heat cannot leak in. Its expected path is 4 after 10 ticks, about 3
	 * (within 0.5) after 20 more, and 0 after 40 more.
	 */
	@Test
	void crustalTemperatureCapsAt100HoldsWhileMiningThenCoolsToZero() {
		Console c = new Console();
		c.exec("give entropy:crustal_shovel");
		for (int i = 0; i < 51; i++)
			c.exec("mine " + i + " 63 0");
		assertEquals(100, temperature(held(c)));
		Console d = new Console();
		d.exec("give entropy:crustal_hoe");
		for (int i = 0; i < 2; i++)
			d.exec("mine " + i + " 63 0");
		d.exec("tick 10");
		assertEquals(4, temperature(held(d)));
		d.exec("tick 20");
		assertEquals(3, temperature(held(d)), 0.5);
		d.exec("tick 40");
		assertEquals(0, temperature(held(d)));
	}

	@Test
	void phantomIsDiscardedWithoutBlessingInTheFirstNineSlots() {
		Console c = new Console();
		// Nine stones are given first so that the blessing given later lies past the ninth slot;
		// the phantom must be removed both without the blessing and with it out of range.
		for (int i = 0; i < 9; i++)
			c.exec("give minecraft:stone");
		Entity bare = summon(c, "entropy:phantomed_item 1 66 1 " + OWNER + "}");
		c.exec("tick");
		assertTrue(bare.m_213877_());
		c.exec("give entropy:blessing_of_teletor");
		Entity late = summon(c, "entropy:phantomed_item 1 66 1 " + OWNER + "}");
		c.exec("tick");
		assertTrue(late.m_213877_());
	}

	/**
	 * An egg-spawned mob has Owner -1. Interacting must then fail and leave the player unmounted,
	 * until the game rule lets any player ride it.
	 */
	@Test
	void tamedMobWithoutThisOwnerRefusesRiderUntilGameRule() {
		Console c = new Console();
		c.exec("give entropy:hull_breaker_tamed_spawn_egg");
		c.exec("look 0 60");
		c.exec("use");
		HullBreakerTamedEntity mob = one(c, HullBreakerTamedEntity.class);
		assertEquals(-1, mob.m_20088_().m_135370_(HullBreakerTamedEntity.Owner));
		assertTrue(c.exec("interact " + mob.m_19879_()).contains(": FAIL"));
		assertNull(c.game.player.m_20202_());
		c.exec("gamerule everyPlayerCanRideTamedHullbreaker true");
		c.exec("interact " + mob.m_19879_());
		assertSame(mob, c.game.player.m_20202_());
	}

	/**
	 * Pressing the dash key while tamed but not riding must leave the mob unchanged: no effects,
	 * no animation, and still at y 64.
	 */
	@Test
	void mountDashWhileNotRidingDoesNothing() {
		Console c = new Console();
		ForsakenTamedEntity forsaken = tame(c, "alexscaves:forsaken", "alexscaves:totem_of_possession", ForsakenTamedEntity.class);
		c.exec("key mount_dash");
		c.exec("tick 10");
		assertTrue(forsaken.m_21221_().isEmpty());
		assertSame(IAnimatedEntity.NO_ANIMATION, forsaken.getAnimation());
		assertEquals(64, forsaken.m_20186_(), 1e-6);
	}

	/**
	 * After the zombie is hit once and the bee is sprayed, the next tick must clear the bee's
	 * irradiation. Forty ticks later the bee must have no target and no waste water of its own,
	 * and the zombie's 19 health shows it took only the single hit.
	 */
	@Test
	void untamedBeeOnlyClearsItsOwnIrradiation() {
		Console c = new Console();
		IrradiantBeeEntity bee = (IrradiantBeeEntity) summon(c, "entropy:irradiant_bee 0 65 5");
		LivingEntity zombie = (LivingEntity) summon(c, "minecraft:zombie 3 64 0");
		c.exec("tick");
		c.exec("attack " + zombie.m_19879_());
		c.exec("give entropy:waste_sprayer");
		c.exec("face " + bee.m_19879_());
		c.exec("use 10");
		assertTrue(bee.m_21223_() < 10);
		c.exec("tick");
		assertFalse(bee.m_21023_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("alexscaves:irradiated"))));
		c.exec("tick 40");
		assertNull(bee.m_5448_());
		assertTrue(all(c, WasteWaterEntity.class).stream().noneMatch(w -> w.m_19749_() == bee));
		assertEquals(19, zombie.m_21223_());
	}

	/**
	 * A missing value and a non-op sender must both fail, and shaketime must stay at its starting
	 * 0.
	 */
	@Test
	void setShakeTimeWithoutValueOrOpIsRefused() {
		Console c = new Console();
		assertTrue(c.exec("/setshaketime").contains("failed"));
		c.exec("op off");
		assertTrue(c.exec("/setshaketime 20").contains("failed"));
		assertEquals(0, vars(c.game.player).shaketime);
	}

	@Test
	void enchantmentsAreRefusedOffTheirItems() {
		Console c = new Console();
		// Each row names an item and then the enchantments it accepts; wand_of_darkness accepts
		// none, so all nine are expected to be refused on it.
		String[][] allowed = {{"dark_heart", "blaze", "flexible", "persistent", "quick_charge", "quick_cool"}, {"magnetic_frisbee_i", "rapid", "flame"},
				{"blessing_of_luxtructo", "brilliant"}, {"crustal_shield", "brilliant"}, {"terror_of_depth", "tsunami"}, {"hullbreak_halberd", "tsunami"},
				{"wand_of_darkness"}};
		String[] all = {"blaze", "flexible", "persistent", "quick_charge", "quick_cool", "rapid", "flame", "brilliant", "tsunami"};
		for (int n = 0; n < allowed.length; n++) {
			// Each item goes into its own hotbar slot so that earlier attempts cannot touch it.
			c.exec("select " + n);
			c.exec("give entropy:" + allowed[n][0]);
			for (String e : all)
				if (!java.util.Arrays.asList(allowed[n]).contains(e))
					assertTrue(c.exec("enchant entropy:" + e + " 1").startsWith("refused"), allowed[n][0] + " " + e);
			// After every refusal the held stack's m_41783_ must still be null.
			assertNull(held(c).m_41783_());
		}
	}

	/**
	 * Taming in creative must leave the single feed item in the hand.
	 */
	@Test
	void creativeFeedingUsesNothing() {
		Console c = new Console();
		c.exec("creative on");
		tame(c, "alexscaves:hullbreaker", "entropy:seafood_feed", HullBreakerTamedEntity.class);
		assertEquals(1, held(c).m_41613_());
	}

	/**
	 * The first sneak-interact sets stand to true with the stay message, and the second clears it
	 * with the follow message.
	 */
	@Test
	void sneakInteractTogglesStayThenFollow() {
		Console c = new Console();
		ForsakenTamedEntity forsaken = tame(c, "alexscaves:forsaken", "alexscaves:totem_of_possession", ForsakenTamedEntity.class);
		c.exec("sneak on");
		c.exec("interact " + forsaken.m_19879_());
		assertTrue(forsaken.m_20088_().m_135370_(ForsakenTamedEntity.stand));
		assertTrue(logged(c, "message", translated("text.entropy.stay")));
		c.exec("tick");
		c.exec("sneak on");
		c.exec("interact " + forsaken.m_19879_());
		assertFalse(forsaken.m_20088_().m_135370_(ForsakenTamedEntity.stand));
		assertTrue(logged(c, "message", translated("text.entropy.follow")));
	}
}
