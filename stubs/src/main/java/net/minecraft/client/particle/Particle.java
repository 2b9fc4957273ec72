// Stand-in for Minecraft 1.20.1: a client particle with position, motion, gravity, friction, age and lifetime, moved each tick.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class Particle {
	public final ClientLevel level;
	public double x, y, z;
	/** xd, yd, zd: speed per tick */
	public double f_107215_, f_107216_, f_107217_;
	/** hasPhysics: stops on solid blocks */
	public boolean f_107219_ = true;
	/** removed */
	public boolean f_107220_;
	/** random */
	public final RandomSource f_107223_ = RandomSource.m_216327_();
	/** age in ticks */
	public int f_107224_;
	/** lifetime in ticks */
	public int f_107225_;
	/** gravity: 0.04 blocks/tick² per unit; negative rises */
	public float f_107226_;
	/** oRoll, roll */
	public float f_107204_, f_107231_;
	public float friction = 0.98F;
	public float width = 0.6F, height = 0.6F;
	public boolean onGround;
	/** Registry id of its type, set by the particle engine (stand-in only). */
	public String typeId = "?";

	public Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		this.f_107225_ = 20 + f_107223_.m_188503_(20);
	}

	/** setSize(width, height) */
	public void m_107250_(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** getRenderType() */
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	/** tick(): ages, falls by gravity, moves and slows down. */
	public void m_5989_() {
		if (f_107224_++ >= f_107225_) {
			f_107220_ = true;
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		move(f_107215_, f_107216_, f_107217_);
		f_107215_ *= friction;
		f_107216_ *= friction;
		f_107217_ *= friction;
		if (onGround) {
			f_107215_ *= 0.7;
			f_107217_ *= 0.7;
		}
	}

	/** Moves by the given amount; with physics, a solid block below stops the fall (stand-in only). */
	public void move(double dx, double dy, double dz) {
		double ny = y + dy;
		onGround = false;
		if (f_107219_ && dy < 0 && level != null && level.m_8055_(BlockPos.m_274561_(x + dx, ny, z + dz)).m_60815_()) {
			ny = Math.floor(ny) + 1;
			f_107216_ = 0;
			onGround = true;
		}
		x += dx;
		y = ny;
		z += dz;
	}
}
