package tornelor.entropy.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class LOXExplProcedure {
	/**
	 * Runs when the Luxtructo shield breaks: a small explosion at x, y, z with the entity as its
	 * source. No fire and interaction NONE, so blocks stay intact.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_254877_(entity, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), null, x, y, z, 2, false,
						Level.ExplosionInteraction.NONE);
		}
	}
}
