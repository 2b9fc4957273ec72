// Stand-in for Minecraft 1.20.1: an arrow-like projectile: flight with gravity and drag, entity and block hits, sticking, pick-up.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class AbstractArrow extends Projectile {
	/** inGround */
	protected boolean f_36703_;
	/** inGroundTime */
	protected int f_36704_;
	/** pickup */
	public Pickup f_36705_ = Pickup.DISALLOWED;
	/** shakeTime */
	public int f_36706_;
	private double baseDamage = 2.0D;
	private int knockback;
	private boolean crit;
	private boolean noPhysics;
	private int life;
	private BlockPos stuckIn;

	public AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	public AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	/** From the shooter's eyes, owned by the shooter; a player's arrows may be picked up. */
	public AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
		m_5602_(shooter);
		if (shooter instanceof Player)
			f_36705_ = Pickup.ALLOWED;
	}

	/** setBaseDamage(d) */
	public void m_36781_(double d) {
		baseDamage = d;
	}

	/** setKnockback(k) */
	public void m_36735_(int k) {
		knockback = k;
	}

	/** setCritArrow(b) */
	public void m_36762_(boolean b) {
		crit = b;
	}

	/** setNoPhysics(b): flies through blocks and never sticks. */
	public void m_36790_(boolean b) {
		noPhysics = b;
		f_19794_ = b;
	}

	/** getPickupItem() */
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	/** doPostHurtEffects(target) */
	protected void m_7761_(LivingEntity target) {
	}

	/** tick(): stuck arrows wait (and fall when their block goes); flying ones check hits along the motion, then move with drag and gravity. */
	public void m_8119_() {
		super.m_8119_();
		Vec3 v = m_20184_();
		if (f_36703_ && !noPhysics) {
			if (stuckIn == null || !m_9236_().m_8055_(stuckIn).m_60815_()) {
				f_36703_ = false;
				m_20256_(v.m_82542_(f_19796_.m_188501_() * 0.2F, f_19796_.m_188501_() * 0.2F, f_19796_.m_188501_() * 0.2F));
				life = 0;
			} else if (!m_9236_().m_5776_()) {
				++f_36704_;
				if (++life >= 1200)
					m_146870_();
			}
			return;
		}
		f_36704_ = 0;
		if (f_36706_ > 0)
			--f_36706_;
		Vec3 start = m_20182_();
		Vec3 end = start.m_82549_(v);
		HitResult hit = noPhysics ? null : m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (hit != null && hit.m_6662_() != HitResult.Type.MISS)
			end = hit.m_82450_();
		if (!m_213877_()) {
			EntityHitResult eh = findHitEntity(start, end);
			if (eh != null)
				hit = eh;
			if (hit != null && hit.m_6662_() != HitResult.Type.MISS && (!noPhysics || hit.m_6662_() == HitResult.Type.ENTITY) && !m_9236_().m_5776_()) {
				m_6532_(hit);
				f_19812_ = true;
			}
		}
		if (m_213877_())
			return;
		v = m_20184_();
		m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
		double h = v.m_165924_();
		m_146922_((float) (Mth.m_14136_(v.f_82479_, v.f_82481_) * (180F / (float) Math.PI)));
		m_146926_((float) (Mth.m_14136_(v.f_82480_, h) * (180F / (float) Math.PI)));
		v = v.m_82490_(0.99D);
		if (!m_20068_() && !noPhysics)
			v = v.m_82520_(0.0D, -0.05D, 0.0D);
		m_20256_(v);
	}

	/** findHitEntity(start, end): the nearest hittable entity whose box (grown by 0.3) the path crosses. */
	protected EntityHitResult findHitEntity(Vec3 start, Vec3 end) {
		Entity best = null;
		Vec3 bestAt = null;
		double bestD = Double.MAX_VALUE;
		AABB area = m_20191_().m_82369_(m_20184_()).m_82400_(1.0D);
		for (Entity e : m_9236_().m_6249_(this, area, this::m_5603_)) {
			AABB b = e.m_20191_().m_82400_(0.3D);
			Vec3 at = b.m_82390_(start) ? start : b.m_82371_(start, end).orElse(null);
			if (at != null && start.m_82557_(at) < bestD) {
				bestD = start.m_82557_(at);
				best = e;
				bestAt = at;
			}
		}
		return best == null ? null : new EntityHitResult(best, bestAt);
	}

	/** onHitEntity(result): damage = speed x base damage rounded up, credited to the owner; on a hit, knockback and doPostHurtEffects, then gone; a refused hit bounces back. */
	protected void m_5790_(EntityHitResult r) {
		Entity target = r.m_82443_();
		int dmg = Mth.m_14165_(Mth.m_14008_(m_20184_().m_82553_() * baseDamage, 0.0D, 2.147483647E9D));
		Entity owner = m_19749_();
		DamageSource src = DamageSource.of(DamageTypes.arrow, this, owner == null ? this : owner);
		if (owner instanceof LivingEntity lo)
			lo.m_21335_(target);
		int fire = target.m_20094_();
		if (m_6060_())
			target.m_20254_(5);
		if (target.m_6469_(src, dmg)) {
			if (target instanceof LivingEntity le) {
				if (knockback > 0) {
					Vec3 k = m_20184_().m_82542_(1.0D, 0.0D, 1.0D).m_82541_().m_82490_(knockback * 0.6D);
					if (k.m_82556_() > 0.0D)
						le.m_5997_(k.f_82479_, 0.1D, k.f_82481_);
				}
				m_7761_(le);
			}
			m_146870_();
		} else {
			target.m_7311_(fire);
			m_20256_(m_20184_().m_82490_(-0.1D));
			m_146922_(m_146908_() + 180.0F);
			f_19859_ += 180.0F;
			if (m_20184_().m_82556_() < 1.0E-7D) {
				if (f_36705_ == Pickup.ALLOWED)
					m_19983_(m_7941_());
				m_146870_();
			}
		}
	}

	/** onHitBlock(result): stops at the hit point, stuck in the block. */
	protected void m_8060_(BlockHitResult r) {
		Vec3 d = r.m_82450_().m_82492_(m_20185_(), m_20186_(), m_20189_());
		m_20256_(d);
		Vec3 back = d.m_82541_().m_82490_(0.05D);
		m_6034_(m_20185_() - back.f_82479_, m_20186_() - back.f_82480_, m_20189_() - back.f_82481_);
		f_36703_ = true;
		stuckIn = r.m_82425_();
		f_36706_ = 7;
		m_36762_(false);
	}

	/** playerTouch(player): a stuck (or no-physics) arrow goes into the inventory as its pick-up item, as the pickup rule allows. */
	public void m_6123_(Player player) {
		if (m_9236_().m_5776_() || !(f_36703_ || noPhysics) || f_36706_ > 0)
			return;
		boolean took = switch (f_36705_) {
			case ALLOWED -> player.m_150109_().m_36054_(m_7941_());
			case CREATIVE_ONLY -> player.m_150110_().f_35937_;
			default -> false;
		};
		if (took)
			m_146870_();
	}

	public boolean m_6087_() {
		return false;
	}

	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("inGround", f_36703_);
		tag.m_128347_("damage", baseDamage);
		tag.m_128379_("crit", crit);
		tag.m_128344_("pickup", (byte) f_36705_.ordinal());
	}

	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		f_36703_ = tag.m_128471_("inGround");
		if (tag.m_128441_("damage"))
			baseDamage = tag.m_128459_("damage");
		crit = tag.m_128471_("crit");
		if (tag.m_128441_("pickup"))
			f_36705_ = Pickup.values()[Math.min(2, Math.max(0, tag.m_128445_("pickup")))];
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
