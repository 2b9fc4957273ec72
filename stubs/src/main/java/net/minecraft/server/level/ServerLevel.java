// Stand-in for Minecraft 1.20.1 (with Forge's tick events): the one server level and its tick loop.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level {
	private final List<ServerPlayer> players = new ArrayList<>();

	public ServerLevel() {
	}

	/** Stand-in: adds a player to the level. */
	public void addPlayer(ServerPlayer player) {
		players.add(player);
		m_7967_(player);
	}

	/** Stand-in: the players. */
	public List<ServerPlayer> players() {
		return players;
	}

	/** getEntity(uuid) */
	public Entity m_8791_(UUID id) {
		for (Entity e : entityList)
			if (!e.m_213877_() && e.m_20148_().equals(id))
				return e;
		return null;
	}

	/** Stand-in: one server tick: ServerTickEvent START, time +1, every entity not riding ticks (its riders after it), removed ones go, ServerTickEvent END. */
	public void tickAll() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		gameTime++;
		dayTime++;
		for (Entity e : new ArrayList<>(entityList))
			if (!e.m_213877_() && e.m_20202_() == null)
				tickEntity(e, false);
		entityList.removeIf(Entity::m_213877_);
		players.removeIf(Entity::m_213877_);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	private void tickEntity(Entity e, boolean riding) {
		e.setOldPosAndRot();
		++e.f_19797_;
		if (riding)
			e.m_6083_();
		else
			e.m_8119_();
		for (Entity p : e.m_20197_())
			if (!p.m_213877_() && p.m_20202_() == e)
				tickEntity(p, true);
	}

	/** sendParticles(type, x, y, z, count, dx, dy, dz, speed): logged, then made on the client (count 0: one particle moving by d x speed; else count particles spread by d). */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type.m_6012_());
		log.add("particle " + id + " x" + count);
		if (count == 0) {
			host.ClientView.addParticle(type, x, y, z, dx * speed, dy * speed, dz * speed);
		} else {
			for (int i = 0; i < count; i++)
				host.ClientView.addParticle(type, x + m_213780_().m_188583_() * dx, y + m_213780_().m_188583_() * dy, z + m_213780_().m_188583_() * dz,
						m_213780_().m_188583_() * speed, m_213780_().m_188583_() * speed, m_213780_().m_188583_() * speed);
		}
		return count == 0 ? 1 : count;
	}
}
