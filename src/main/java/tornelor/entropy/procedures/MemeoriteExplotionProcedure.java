/*
 * Detonates a memeorite projectile at its own position. Every player within 20 blocks gets a shake
 * time of 25, synced to their client. The server then spawns 80 particles and creates a size-2
 * explosion credited to the thrower, with the fire flag true and ExplosionInteraction.NONE, so no
 * blocks break. Finally the projectile is removed.
 */
package tornelor.entropy.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import tornelor.entropy.network.EntropyModVariables;

public class MemeoriteExplotionProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity, Entity sourceentity) {
		if (immediatesourceentity == null || sourceentity == null)
			return;
		{
			// Shake the screen of nearby players
			Vec3 _center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
			// The search area is a box grown 20 blocks from a point, so its corners reach beyond a
			// 20-block radius.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					{
						double _setval = 25;
						// Players without the capability are passed over by ifPresent; the sync
						// sends the new value to that player's client.
						entityiterator.getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.shaketime = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 80, 0.5, 0.5, 0.5, 0.4);
		// Runs only on the logical server; the damage source names the thrower as its cause.
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_254877_(sourceentity, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268448_), sourceentity), null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 2, true, Level.ExplosionInteraction.NONE);
		// The projectile is discarded on the server after the effects have been issued.
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
