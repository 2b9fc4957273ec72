/*
 * Spawns four particle kinds at the given point, five of each, through the server so nearby
 * clients see them. The last kind spreads wider horizontally (0.6) than the others (0.5), and
 * speed 0 is passed for each.
 */
package tornelor.entropy.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

import tornelor.entropy.init.EntropyModParticleTypes;

public class MeteoriteParticleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Client-side levels fail each check and get no particles.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 5, 0.5, 0.5, 0.5, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(EntropyModParticleTypes.BLACK_SMOKE.get(), x, y, z, 5, 0.5, 0.5, 0.5, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 5, 0.5, 0.5, 0.5, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 5, 0.6, 0.5, 0.6, 0);
	}
}
