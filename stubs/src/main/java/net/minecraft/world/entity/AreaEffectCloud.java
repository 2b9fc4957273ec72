// Stand-in for Minecraft 1.20.1: a lingering cloud that gives its effects to living entities inside its radius.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class AreaEffectCloud extends Entity {
	private final List<MobEffectInstance> effects = new ArrayList<>();
	private final Map<Entity, Integer> victims = new HashMap<>();
	private ParticleOptions particle;
	private int color;
	private float radius = 3.0F;
	private float radiusPerTick;
	private int duration = 600;
	private int waitTime = 20;
	private int reapplicationDelay = 20;

	public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
		super(type, level);
		m_20242_(true);
	}

	public AreaEffectCloud(Level level, double x, double y, double z) {
		this(host.Vanilla.AREA_EFFECT_CLOUD, level);
		m_6034_(x, y, z);
	}

	/** addEffect(instance) */
	public void m_19716_(MobEffectInstance inst) {
		effects.add(inst);
	}

	/** setParticle(particle) */
	public void m_19724_(ParticleOptions p) {
		particle = p;
	}

	/** setFixedColor(color) */
	public void m_19714_(int c) {
		color = c;
	}

	/** setRadius(r) */
	public void m_19712_(float r) {
		radius = r;
	}

	/** getRadius() */
	public float m_19743_() {
		return radius;
	}

	/** setRadiusPerTick(r) */
	public void m_19738_(float r) {
		radiusPerTick = r;
	}

	/** setDuration(ticks) */
	public void m_19734_(int d) {
		duration = d;
	}

	/** getDuration() */
	public int m_19748_() {
		return duration;
	}

	/** setWaitTime(ticks) */
	public void m_19740_(int t) {
		waitTime = t;
	}

	protected net.minecraft.world.phys.AABB makeBox() {
		return new AABB(m_20185_() - radius, m_20186_(), m_20189_() - radius, m_20185_() + radius, m_20186_() + 0.5D, m_20189_() + radius);
	}

	/** tick(): waits, then every 5 ticks gives its effects to living entities within the radius (each again after 20 ticks); grows or shrinks; ends after its duration. */
	public void m_8119_() {
		super.m_8119_();
		// The client side does nothing here, whereas Minecraft spawns the cloud's particles there
		// each tick.
		if (m_9236_().m_5776_())
			return;
		if (f_19797_ >= waitTime + duration) {
			m_146870_();
			return;
		}
		if (f_19797_ < waitTime)
			return;
		radius += radiusPerTick;
		if (radius < 0.5F) {
			m_146870_();
			return;
		}
		m_6034_(m_20185_(), m_20186_(), m_20189_());
		if (f_19797_ % 5 != 0)
			return;
		victims.entrySet().removeIf(e -> f_19797_ >= e.getValue());
		for (LivingEntity e : m_9236_().m_6443_(LivingEntity.class, m_20191_(), le -> true)) {
			if (victims.containsKey(e) || !e.m_6084_())
				continue;
			double dx = e.m_20185_() - m_20185_(), dz = e.m_20189_() - m_20189_();
			if (dx * dx + dz * dz > radius * radius)
				continue;
			victims.put(e, f_19797_ + reapplicationDelay);
			// Each effect is added as a copy, instant ones included; Minecraft applies an instant
			// effect at once instead.
			for (MobEffectInstance inst : effects)
				e.m_147207_(new MobEffectInstance(inst), this);
		}
	}
}
