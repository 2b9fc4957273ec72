// Stand-in for Minecraft 1.20.1: a projectile with an owner; it cannot hit its owner until it has left the owner's box.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Projectile extends Entity {
	private UUID ownerUUID;
	private Entity cachedOwner;
	private boolean leftOwner;

	public Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/** setOwner(owner) */
	public void m_5602_(Entity owner) {
		cachedOwner = owner;
		ownerUUID = owner == null ? null : owner.m_20148_();
	}

	/** getOwner() */
	public Entity m_19749_() {
		if (cachedOwner != null && !cachedOwner.m_213877_())
			return cachedOwner;
		if (ownerUUID != null && m_9236_() instanceof ServerLevel sl) {
			cachedOwner = sl.m_8791_(ownerUUID);
			return cachedOwner;
		}
		return null;
	}

	public void m_8119_() {
		if (!leftOwner) {
			Entity owner = m_19749_();
			leftOwner = owner == null || !owner.m_20191_().m_82400_(1.0D).m_82381_(m_20191_());
		}
		super.m_8119_();
	}

	/** shoot(x, y, z, velocity, inaccuracy): motion along the direction, a little spread, rotation to match. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_216328_(0.0D, 0.0172275D * inaccuracy), f_19796_.m_216328_(0.0D, 0.0172275D * inaccuracy), f_19796_.m_216328_(0.0D, 0.0172275D * inaccuracy)).m_82490_(velocity);
		m_20256_(v);
		double h = v.m_165924_();
		m_146922_((float) (Mth.m_14136_(v.f_82479_, v.f_82481_) * (180F / (float) Math.PI)));
		m_146926_((float) (Mth.m_14136_(v.f_82480_, h) * (180F / (float) Math.PI)));
		f_19859_ = m_146908_();
		f_19860_ = m_146909_();
	}

	/** canHitEntity(entity) */
	protected boolean m_5603_(Entity e) {
		if (e.m_5833_() || !e.m_6084_() || !e.m_6087_())
			return false;
		Entity owner = m_19749_();
		return owner == null || leftOwner || e != owner;
	}

	/** onHit(result) */
	protected void m_6532_(HitResult r) {
		if (r.m_6662_() == HitResult.Type.ENTITY)
			m_5790_((EntityHitResult) r);
		else if (r.m_6662_() == HitResult.Type.BLOCK)
			m_8060_((BlockHitResult) r);
	}

	/** onHitEntity(result) */
	protected void m_5790_(EntityHitResult r) {
	}

	/** onHitBlock(result) */
	protected void m_8060_(BlockHitResult r) {
	}

	public void m_7380_(CompoundTag tag) {
		if (ownerUUID != null)
			tag.m_128362_("Owner", ownerUUID);
		if (leftOwner)
			tag.m_128379_("LeftOwner", true);
	}

	public void m_7378_(CompoundTag tag) {
		// The owner as the game saves it (four ints), or as a UUID string typed in a summon.
		if (tag.m_128403_("Owner") || tag.value("Owner") instanceof String) {
			ownerUUID = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : UUID.fromString(tag.m_128461_("Owner"));
			cachedOwner = null;
		}
		leftOwner = tag.m_128471_("LeftOwner");
	}
}
