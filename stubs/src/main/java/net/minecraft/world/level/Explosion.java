// Stand-in for Minecraft 1.20.1: an explosion that hurts and pushes entities near it (no block damage).
package net.minecraft.world.level;

import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	private final Level level;
	private final Entity source;
	private final DamageSource damageSource;
	private final double x;
	private final double y;
	private final double z;
	private final float radius;

	public Explosion(Level level, Entity source, DamageSource damageSource, double x, double y, double z, float radius) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.damageSource = damageSource != null ? damageSource : defaultSource(source);
	}

	/** explosion(direct, causer): player_explosion when someone is credited, else explosion. */
	private static DamageSource defaultSource(Entity source) {
		Entity causer = source instanceof LivingEntity ? source : source instanceof Projectile p ? p.m_19749_() : null;
		if (causer != null && source != null)
			return DamageSource.of(DamageTypes.f_268448_, source, causer);
		return DamageSource.of(DamageTypes.f_268565_, source, source);
	}

	/** Stand-in: hurts and pushes every entity within twice the radius, by distance and by how much of it the blocks leave exposed. */
	public void explode() {
		double reach = radius * 2.0F;
		Vec3 center = new Vec3(x, y, z);
		AABB box = new AABB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
		for (Entity e : level.m_6249_(source, box, en -> true)) {
			double dist = Math.sqrt(e.m_20238_(center)) / reach;
			if (dist > 1.0D)
				continue;
			Vec3 dir = new Vec3(e.m_20185_() - x, e.m_20188_() - y, e.m_20189_() - z);
			if (dir.m_82553_() == 0.0D)
				continue;
			dir = dir.m_82541_();
			double impact = (1.0D - dist) * seenPercent(e);
			e.m_6469_(damageSource, (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D)));
			if (e instanceof Player p && (p.m_5833_() || p.m_150110_().f_35935_))
				continue;
			e.m_20256_(e.m_20184_().m_82549_(dir.m_82490_(impact)));
		}
	}

	/** getSeenPercent: the share of points on the entity's box a ray from the centre reaches without a solid block. */
	private double seenPercent(Entity e) {
		AABB b = e.m_20191_();
		int seen = 0, all = 0;
		for (int i = 0; i <= 2; i++)
			for (int j = 0; j <= 2; j++)
				for (int k = 0; k <= 2; k++) {
					Vec3 p = new Vec3(Mth.m_14139_(i / 2.0D, b.f_82288_, b.f_82291_), Mth.m_14139_(j / 2.0D, b.f_82289_, b.f_82292_), Mth.m_14139_(k / 2.0D, b.f_82290_, b.f_82293_));
					if (level.m_45547_(new ClipContext(p, new Vec3(x, y, z), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, e)).m_6662_() == HitResult.Type.MISS)
						seen++;
					all++;
				}
		return (double) seen / all;
	}
}
