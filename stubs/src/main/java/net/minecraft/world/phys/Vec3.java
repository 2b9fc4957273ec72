// Stand-in for Minecraft 1.20.1: an immutable double vector.
package net.minecraft.world.phys;

import net.minecraft.core.Position;
import net.minecraft.core.Vec3i;

public class Vec3 implements Position {
	/** ZERO */
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
	/** x */
	public final double f_82479_;
	/** y */
	public final double f_82480_;
	/** z */
	public final double f_82481_;

	public Vec3(double x, double y, double z) {
		f_82479_ = x;
		f_82480_ = y;
		f_82481_ = z;
	}

	/** atLowerCornerOf(pos) */
	public static Vec3 m_82528_(Vec3i p) {
		return new Vec3(p.m_123341_(), p.m_123342_(), p.m_123343_());
	}

	public double m_7096_() {
		return f_82479_;
	}

	public double m_7098_() {
		return f_82480_;
	}

	public double m_7094_() {
		return f_82481_;
	}

	/** add(x, y, z) */
	public Vec3 m_82520_(double x, double y, double z) {
		return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z);
	}

	/** add(v) */
	public Vec3 m_82549_(Vec3 v) {
		return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	/** subtract(v) */
	public Vec3 m_82546_(Vec3 v) {
		return m_82520_(-v.f_82479_, -v.f_82480_, -v.f_82481_);
	}

	/** subtract(x, y, z) */
	public Vec3 m_82492_(double x, double y, double z) {
		return m_82520_(-x, -y, -z);
	}

	/** scale(f) */
	public Vec3 m_82490_(double f) {
		return new Vec3(f_82479_ * f, f_82480_ * f, f_82481_ * f);
	}

	/** multiply(x, y, z) */
	public Vec3 m_82542_(double x, double y, double z) {
		return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z);
	}

	/** normalize(); the zero vector stays zero. */
	public Vec3 m_82541_() {
		double d = m_82553_();
		return d < 1.0E-4D ? f_82478_ : new Vec3(f_82479_ / d, f_82480_ / d, f_82481_ / d);
	}

	/** length() */
	public double m_82553_() {
		return Math.sqrt(m_82556_());
	}

	/** lengthSqr() */
	public double m_82556_() {
		return f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_;
	}

	/** horizontalDistance() */
	public double m_165924_() {
		return Math.sqrt(f_82479_ * f_82479_ + f_82481_ * f_82481_);
	}

	/** distanceTo(v) */
	public double m_82554_(Vec3 v) {
		return Math.sqrt(m_82557_(v));
	}

	/** distanceToSqr(v) */
	public double m_82557_(Vec3 v) {
		double dx = v.f_82479_ - f_82479_, dy = v.f_82480_ - f_82480_, dz = v.f_82481_ - f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	/** lerp(to, delta) */
	public Vec3 m_165921_(Vec3 to, double d) {
		return new Vec3(f_82479_ + (to.f_82479_ - f_82479_) * d, f_82480_ + (to.f_82480_ - f_82480_) * d, f_82481_ + (to.f_82481_ - f_82481_) * d);
	}

	/** xRot(angle in radians): turns about the x axis. */
	public Vec3 m_82496_(float a) {
		double c = Math.cos(a), s = Math.sin(a);
		return new Vec3(f_82479_, f_82480_ * c + f_82481_ * s, f_82481_ * c - f_82480_ * s);
	}

	/** yRot(angle in radians): turns about the y axis. */
	public Vec3 m_82524_(float a) {
		double c = Math.cos(a), s = Math.sin(a);
		return new Vec3(f_82479_ * c + f_82481_ * s, f_82480_, f_82481_ * c - f_82479_ * s);
	}

	@Override
	public boolean equals(Object o) {
		// Components are compared with ==, so 0.0 matches -0.0 and a NaN component never matches;
		// vanilla compares with Double.compare, where the reverse holds.
		return o instanceof Vec3 v && v.f_82479_ == f_82479_ && v.f_82480_ == f_82480_ && v.f_82481_ == f_82481_;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(f_82479_) * 961 + Double.hashCode(f_82480_) * 31 + Double.hashCode(f_82481_);
	}

	@Override
	public String toString() {
		return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")";
	}
}
