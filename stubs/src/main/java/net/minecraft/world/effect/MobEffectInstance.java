// Stand-in for Minecraft 1.20.1: an effect on an entity, with its duration and amplifier.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private final boolean ambient;
	private final boolean visible;

	public MobEffectInstance(MobEffect effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible);
	}

	/** getEffect() */
	public MobEffect m_19544_() {
		return effect;
	}

	/** getDuration() */
	public int m_19557_() {
		return duration;
	}

	/** getAmplifier() */
	public int m_19564_() {
		return amplifier;
	}

	/** update(other): a higher amplifier replaces; the same amplifier with a longer duration extends. */
	public boolean m_19558_(MobEffectInstance other) {
		boolean changed = false;
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.amplifier == amplifier && other.duration > duration) {
			duration = other.duration;
			changed = true;
		}
		return changed;
	}

	/** Stand-in: one tick; runs the effect's tick hook when due. Returns whether time remains. */
	public boolean tickOn(net.minecraft.world.entity.LivingEntity entity) {
		if (duration > 0) {
			if (effect.m_6584_(duration, amplifier))
				effect.m_6742_(entity, amplifier);
			--duration;
		}
		return duration > 0;
	}

	@Override
	public String toString() {
		return effect.m_19481_() + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
