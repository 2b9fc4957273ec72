/*
 * Makes a rideable, persistent Hullbreaker that a player steers underwater by looking and pressing
 * forward. It uses the same Owner id check and shared game rule as the tamed Forsaken to decide
 * who may mount. Owner, OwnerUUID and stand are given defaults, then saved and loaded through the
 * compound tag. While ridden, the travel override copies the rider's facing, derives vertical
 * movement from the rider's look direction, and drives the walk animation without needing the
 * ground.
 */
package tornelor.entropy.entity;

import com.github.alexmodguy.alexscaves.server.entity.ai.AnimalRandomlySwimGoal;
import com.github.alexmodguy.alexscaves.server.entity.ai.HullbreakerMeleeGoal;
import com.github.alexmodguy.alexscaves.server.entity.living.HullbreakerEntity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;

import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.init.EntropyModGameRules;

public class HullBreakerTamedEntity extends HullbreakerEntity {

    /**
     * Entity id of the player allowed to ride; -1 by default and stored under "owner".
     */
    public static EntityDataAccessor<Integer> Owner = SynchedEntityData.m_135353_(HullBreakerTamedEntity.class, EntityDataSerializers.f_135028_);
    public static EntityDataAccessor<String> OwnerUUID = SynchedEntityData.m_135353_(HullBreakerTamedEntity.class, EntityDataSerializers.f_135030_);
    public static EntityDataAccessor<Boolean> stand = SynchedEntityData.m_135353_(HullBreakerTamedEntity.class, EntityDataSerializers.f_135035_);

    public HullBreakerTamedEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(EntropyModEntities.HULL_BREAKER_TAMED.get(), world);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(Owner, -1);
        this.f_19804_.m_135372_(stand, false);
        this.f_19804_.m_135372_(OwnerUUID, "");
    }

    public HullBreakerTamedEntity(EntityType<HullBreakerTamedEntity> type, Level level) {
        super(type, level);
        // Marks the entity persistent; the tick override repeats this on every tick.
        m_21530_();
    }

    protected void m_8099_() {
        // Three goals replace the parent's: melee at the highest priority (0), random swimming (2)
        // and random look-around (3).
        this.f_21345_.m_25352_(0, new HullbreakerMeleeGoal(this));
        this.f_21345_.m_25352_(2, new AnimalRandomlySwimGoal(this, 10, 35, 15, 1d));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
    }

    @Override
    public double m_6048_() {
        // Seats passengers a quarter block higher than the parent would.
        return super.m_6048_() + 0.25D;
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // As with the other tamed entity, an absent "owner" key loads as 0, not -1, and absent
        // string and boolean keys load as "" and false.
        this.f_19804_.m_135381_(Owner, compound.m_128451_("owner"));
        this.f_19804_.m_135381_(OwnerUUID, compound.m_128461_("owneruuid"));
        this.f_19804_.m_135381_(stand, compound.m_128471_("stand"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("owner", this.f_19804_.m_135370_(Owner));
        compound.m_128359_("owneruuid", this.f_19804_.m_135370_(OwnerUUID));
        compound.m_128379_("stand", this.f_19804_.m_135370_(stand));
    }

    @Override
    public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
        // Refused only when the ride game rule is off and the player's entity id is not the stored
        // Owner.
        if (!this.m_9236_().m_6106_().m_5470_().m_46207_(EntropyModGameRules.EVERY_PLAYER_CAN_RIDE_TAMED_HULLBREAKER) &&
                sourceentity.m_19879_() != this.m_20088_().m_135370_(Owner)) {
            return InteractionResult.FAIL;
        } else {
            // The result depends only on whether the level is client-side; the parent's
            // interaction still runs, and then the player always starts riding.
            InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
            super.m_6071_(sourceentity, hand);
            sourceentity.m_20329_(this);
            return retval;
        }
    }

    @Override
    public void m_8119_() {
        this.m_21530_();
        super.m_8119_();
    }

    public static void init() {
    }

    @Override
    public void m_7023_(Vec3 vec3) {
        Entity rider = this.m_20197_().isEmpty() ? null : this.m_20197_().get(0);
        if (this.m_20160_()) {
            // The mount takes the rider's yaw for itself, its previous value, body and head, and
            // half the rider's pitch, so it points where the player looks.
            this.m_146922_(rider.m_146908_());
            this.f_19859_ = this.m_146908_();
            this.m_146926_(rider.m_146909_() * 0.5F);
            this.m_19915_(this.m_146908_(), this.m_146909_());
            this.f_20883_ = rider.m_146908_();
            this.f_20885_ = rider.m_146908_();
            if (rider instanceof LivingEntity livingRider){
                // Uses the speed attribute unscaled, then damps input: forward × 0.4, strafe ×
                // 0.1.
                this.m_7910_((float)this.m_21133_(Attributes.f_22279_));
                float forward = livingRider.f_20902_ * 0.4F;
                float strafe = livingRider.f_20900_ * 0.1F;
                // Vertical input is the rider's look y times forward input: looking straight up at
                // full forward gives 1, looking halfway down gives -0.5, and with no forward input
                // the mount neither rises nor sinks.
                float vertical = (float) livingRider.m_20154_().f_82480_ * livingRider.f_20902_;
                super.m_7023_(new Vec3(strafe, vertical, forward));
            }
            double dx = this.m_20185_() - this.f_19854_;
            double dz = this.m_20189_() - this.f_19856_;
            // Horizontal distance since the last tick × 4, capped at 1; 0.1 blocks gives 0.4.
            float walkSpeed = (float)Math.sqrt(dx * dx + dz * dz) * 4.0F;
            if (walkSpeed > 1.0F) {
                walkSpeed = 1.0F;
            }

            // Moves 40% toward walkSpeed with no ground check, so the animation runs while swimming. From
            // 0 with walkSpeed = 1 it reaches 0.4.
            this.f_267362_.m_267771_(this.f_267362_.m_267731_() + (walkSpeed - this.f_267362_.m_267731_()) * 0.4F);
            this.f_267362_.m_267590_(this.f_267362_.m_267756_() + this.f_267362_.m_267731_());
            this.m_267651_(true);
        } else {
            super.m_7023_(vec3);
        }

    }

}
