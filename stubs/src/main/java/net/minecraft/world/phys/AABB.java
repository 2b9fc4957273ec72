// Stand-in for Minecraft 1.20.1: an axis-aligned box.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
	public final double f_82288_;
	public final double f_82289_;
	public final double f_82290_;
	public final double f_82291_;
	public final double f_82292_;
	public final double f_82293_;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		f_82288_ = Math.min(x1, x2);
		f_82289_ = Math.min(y1, y2);
		f_82290_ = Math.min(z1, z2);
		f_82291_ = Math.max(x1, x2);
		f_82292_ = Math.max(y1, y2);
		f_82293_ = Math.max(z1, z2);
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_);
	}

	/** ofSize(center, dx, dy, dz) */
	public static AABB m_165882_(Vec3 c, double dx, double dy, double dz) {
		return new AABB(c.f_82479_ - dx / 2, c.f_82480_ - dy / 2, c.f_82481_ - dz / 2, c.f_82479_ + dx / 2, c.f_82480_ + dy / 2, c.f_82481_ + dz / 2);
	}

	/** inflate(d) */
	public AABB m_82400_(double d) {
		return m_82377_(d, d, d);
	}

	/** inflate(x, y, z) */
	public AABB m_82377_(double x, double y, double z) {
		return new AABB(f_82288_ - x, f_82289_ - y, f_82290_ - z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
	}

	/** expandTowards(x, y, z) */
	public AABB m_82369_(Vec3 v) {
		double x = v.f_82479_, y = v.f_82480_, z = v.f_82481_;
		return new AABB(x < 0 ? f_82288_ + x : f_82288_, y < 0 ? f_82289_ + y : f_82289_, z < 0 ? f_82290_ + z : f_82290_,
				x > 0 ? f_82291_ + x : f_82291_, y > 0 ? f_82292_ + y : f_82292_, z > 0 ? f_82293_ + z : f_82293_);
	}

	/** move(x, y, z) */
	public AABB m_82386_(double x, double y, double z) {
		return new AABB(f_82288_ + x, f_82289_ + y, f_82290_ + z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
	}

	/** intersects(box) */
	public boolean m_82381_(AABB o) {
		return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_ && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
	}

	/** contains(point) */
	public boolean m_82390_(Vec3 p) {
		return p.f_82479_ >= f_82288_ && p.f_82479_ < f_82291_ && p.f_82480_ >= f_82289_ && p.f_82480_ < f_82292_ && p.f_82481_ >= f_82290_ && p.f_82481_ < f_82293_;
	}

	/** clip(from, to): where the segment first enters the box. */
	public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
		// A start point inside the box keeps t0 at 0, so the start itself comes back as the hit;
		// vanilla's clip gives an empty result there.
		double t0 = 0, t1 = 1;
		double[] s = {from.f_82479_, from.f_82480_, from.f_82481_};
		double[] d = {to.f_82479_ - s[0], to.f_82480_ - s[1], to.f_82481_ - s[2]};
		double[] lo = {f_82288_, f_82289_, f_82290_};
		double[] hi = {f_82291_, f_82292_, f_82293_};
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1.0E-9) {
				if (s[i] < lo[i] || s[i] > hi[i])
					return Optional.empty();
			} else {
				double a = (lo[i] - s[i]) / d[i], b = (hi[i] - s[i]) / d[i];
				t0 = Math.max(t0, Math.min(a, b));
				t1 = Math.min(t1, Math.max(a, b));
				if (t0 > t1)
					return Optional.empty();
			}
		}
		return Optional.of(new Vec3(s[0] + d[0] * t0, s[1] + d[1] * t0, s[2] + d[2] * t0));
	}
}
