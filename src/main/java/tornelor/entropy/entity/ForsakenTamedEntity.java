/*
 * Makes a rideable, persistent Forsaken whose walking, turning and jumping follow the player
 * riding it. Interacting mounts the player when the shared ride game rule is on or when the
 * player's entity id equals the synced Owner value. Owner, OwnerUUID and stand get defaults when
 * the synced data is set up, and they are saved to and loaded from the entity's compound tag.
 * While the entity is ridden, the travel override turns the rider's facing and input into movement
 * and walk animation, and the tick override starts the jump animation and leaping state on leaving
 * the ground. The ridden tick spends the jump scale that onPlayerJump stores, through
 * executeRidersJump.
 */
package tornelor.entropy.entity;

import com.github.alexmodguy.alexscaves.server.entity.ai.ForsakenAttackGoal;
import com.github.alexmodguy.alexscaves.server.entity.living.ForsakenEntity;
import com.github.alexthe666.citadel.animation.IAnimatedEntity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.network.PlayMessages;

import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.init.EntropyModGameRules;

public class ForsakenTamedEntity extends ForsakenEntity {
    /**
     * Synced entity id of the player allowed to ride, compared in the interaction override; it
     * defaults to -1 and is saved under "owner".
     */
    public static EntityDataAccessor<Integer> Owner = SynchedEntityData.m_135353_(ForsakenTamedEntity.class, EntityDataSerializers.f_135028_);
    public static EntityDataAccessor<Boolean> stand = SynchedEntityData.m_135353_(ForsakenTamedEntity.class, EntityDataSerializers.f_135035_);
    public static EntityDataAccessor<String> OwnerUUID = SynchedEntityData.m_135353_(ForsakenTamedEntity.class, EntityDataSerializers.f_135030_);

    /**
     * Jump strength waiting to be used by the ridden tick; onPlayerJump sets it to 4 only while on
     * the ground, and the ridden tick resets it to 0 on every grounded tick.
     */
    protected float playerJumpPendingScale;
    protected boolean isJumping;


    public ForsakenTamedEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(EntropyModEntities.FORSAKEN_TAMED.get(), world);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults used until loading or other code sets the values: Owner -1, stand false,
        // OwnerUUID the empty string.
        this.f_19804_.m_135372_(Owner, -1);
        this.f_19804_.m_135372_(stand, false);
        this.f_19804_.m_135372_(OwnerUUID, "");
    }

    public ForsakenTamedEntity(EntityType<ForsakenTamedEntity> type, Level level) {
        super(type, level);
        // Marks the entity persistent and sets its step height to 2 blocks; the tick override
        // marks it persistent again on every tick.
        m_21530_();
        m_274367_(2F);
    }

    public static void init() {
    }



    @Override
    protected void m_8099_() {
        // Replaces the parent's goals with four: float (0), the Forsaken attack goal (1), random
        // stroll (3, speed 1.0, interval 30) and random look-around (4); a lower number means
        // higher priority.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new ForsakenAttackGoal(this));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D, 30));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }


    @Override
    public double m_6048_() {
        // Seats passengers half a block higher than the parent would.
        return super.m_6048_() + 0.5D;
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        // The tag getters return false, 0 and "" when a key is absent, so a tag without "owner"
        // leaves Owner at 0 rather than the default -1.
        super.m_7378_(compound);
        this.f_19804_.m_135381_(stand, compound.m_128471_("stand"));
        this.f_19804_.m_135381_(Owner, compound.m_128451_("owner"));
        this.f_19804_.m_135381_(OwnerUUID, compound.m_128461_("owneruuid"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("stand", this.f_19804_.m_135370_(stand));
        compound.m_128405_("owner", this.f_19804_.m_135370_(Owner));
        compound.m_128359_("owneruuid", this.f_19804_.m_135370_(OwnerUUID));
    }





    public boolean isJumping(){
        return this.isJumping;
    }

    protected Vec2 getRiddenRotation(LivingEntity entity) {
        // Pitch is halved and yaw is kept, so a rider looking 60 degrees down tilts the mount 30
        // degrees; the ridden tick passes the second value as yaw and the first as pitch.
        return new Vec2(entity.m_146909_() * 0.5F, entity.m_146908_());
    }
    @Override
    public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
        // Riding is refused only when the game rule is off and the player's entity id differs from
        // Owner; with the rule on, any player can mount.
        if (!this.m_9236_().m_6106_().m_5470_().m_46207_(EntropyModGameRules.EVERY_PLAYER_CAN_RIDE_TAMED_HULLBREAKER) &&
                sourceentity.m_19879_() != this.m_20088_().m_135370_(Owner)) {
            return InteractionResult.FAIL;
        } else {
            // The result is computed from whether the level is client-side, before the parent's
            // interaction runs; the parent's own result is ignored and the player is always told
            // to mount.
            InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
            super.m_6071_(sourceentity, hand);
            sourceentity.m_20329_(this);
            return retval;
        }
    }

    @Override
    public void m_8119_() {
        // Persistence is set before the parent tick on every tick, so later changes to it do not
        // last.
        this.m_21530_();
        super.m_8119_();
        if(this.m_20160_()){
            // Starts the prepare-jump animation only on the tick the entity leaves the ground, and
            // only when no other animation is playing.
            if(!this.m_20096_() && this.onGroundLastTick && this.getAnimation() == IAnimatedEntity.NO_ANIMATION) {
                this.setAnimation(ForsakenEntity.ANIMATION_PREPARE_JUMP);
            }
            if(!this.m_20096_()) {
                this.setLeaping(true);
            }
            // onGroundLastTick is updated only while ridden, so after a dismount it keeps its last
            // ridden value.
            this.onGroundLastTick = this.m_20096_();
        }
    }

    public float getStepHeight() {
        return 2.0F;
    }

    public boolean needToJump = false;
    public boolean onGroundLastTick = false;

    @Override
    public void m_7023_(Vec3 vec3) {
        // The rider is null when there are no passengers, but it is only used inside the ridden
        // branch, where a passenger exists.
        Entity rider = this.m_20197_().isEmpty() ? null : this.m_20197_().get(0);
        if (this.m_20160_()) {
            this.setRunning(true);
            // Yaw, previous yaw, body and head yaw all follow the rider, and pitch is half the
            // rider's, so the mount faces wherever the player looks.
            this.m_146922_(rider.m_146908_());
            this.f_19859_ = this.m_146908_();
            this.m_146926_(rider.m_146909_() * 0.5F);
            this.m_19915_(this.m_146908_(), this.m_146909_());
            this.f_20883_ = rider.m_146908_();
            this.f_20885_ = rider.m_146908_();
            if (rider instanceof LivingEntity livingRider){
                // Moves at twice the speed attribute, with inputs scaled by 1.4: full forward
                // input 1.0 becomes 1.4, and strafe is scaled the same way.
                this.m_7910_((float)this.m_21133_(Attributes.f_22279_) * 2F);
                float forward = livingRider.f_20902_ * 1.4F;
                float strafe = livingRider.f_20900_ * 1.4F;
                super.m_7023_(new Vec3(strafe, 0, forward));
            }
            double dx = this.m_20185_() - this.f_19854_;
            double dz = this.m_20189_() - this.f_19856_;
            // Horizontal distance moved since the last tick, times 4 and capped at 1: 0.2 blocks
            // gives 0.8, and 0.3 blocks gives 1.2, which is capped to 1.
            float walkSpeed = (float)Math.sqrt(dx * dx + dz * dz) * 4.0F;
            if (walkSpeed > 1.0F) {
                walkSpeed = 1.0F;
            }

            if (this.m_20096_()) {
                // Moves the walk-animation speed 10% toward walkSpeed, and only on the ground. From 0
                // with walkSpeed = 1 it reaches 0.1, then 0.19.
                this.f_267362_.m_267771_(this.f_267362_.m_267731_() + (walkSpeed - this.f_267362_.m_267731_()) * 0.1F);
                this.f_267362_.m_267590_(this.f_267362_.m_267756_() + this.f_267362_.m_267731_());
                this.m_267651_(true);
            }
        } else {
            super.m_7023_(vec3);
        }

    }

    /**
     * The jump start and stop callbacks and canJump do nothing of their own; jump state lives in
     * playerJumpPendingScale and isJumping.
     */
    public void handleStartJump(int height) {
        //leave empty
    }

    public void handleStopJump() {
        //leave empty
    }

    public boolean canJump() {
        return true;
    }


    public void setIsJumping(boolean jumping){
        this.isJumping = jumping;
    }

    /**
     * The jumpPower argument is ignored; any jump made while on the ground stores a fixed scale of
     * 4.
     */
    public void onPlayerJump(int jumpPower) {
        if (this.m_20096_()) {
            this.playerJumpPendingScale = 4.0F;
        }
    }

    @Override
    protected void m_274498_(Player sourceentity, Vec3 vector3d) {
        // After the parent's ridden tick, the rotation is copied from the rider again, and
        // previous, body and head yaw are matched, so the mount does not turn on its own.
        super.m_274498_(sourceentity, vector3d);
        Vec2 vec2 = this.getRiddenRotation(sourceentity);
        this.m_19915_(vec2.f_82471_, vec2.f_82470_);
        float yaw = this.m_146908_();
        this.f_19859_ = yaw;
        this.f_20883_ = yaw;
        this.f_20885_ = yaw;
        // A stored jump is spent only on the controlling side and on the ground; isJumping is
        // cleared first, so the check that follows always passes when a scale is stored.
        if (this.m_6109_() && this.m_20096_()) {
            this.setIsJumping(false);
            if (this.playerJumpPendingScale > 0.0F && !this.isJumping()) {
                this.executeRidersJump(this.playerJumpPendingScale, vector3d);
            }

            this.playerJumpPendingScale = 0.0F;
        }

    }

    protected void executeRidersJump(float jumpPower, Vec3 vec3) {
        // With power 4, a block jump factor of 1 and no jump boost, the upward speed is 4.0; the
        // factor and boost come from the entity and the block it stands on.
        double jumpSpeed = (double)jumpPower * this.m_20098_();
        double upSpeed = jumpSpeed + this.m_285755_();
        Vec3 motion = this.m_20184_();
        // The current horizontal motion is multiplied by 6 on take-off, turning a running start
        // into a long leap.
        this.m_20334_(motion.f_82479_ * 6.0D, upSpeed, motion.f_82481_ * 6.0D);
        this.setIsJumping(true);
        // Flagging an impulse makes the new motion take effect, and Forge's living-jump event
        // fires for the leap.
        this.f_19812_ = true;
        ForgeHooks.onLivingJump(this);
        // A forward push is added only when the ridden movement input is forward (z > 0): 0.4 ×
        // power along the facing, so power 4 adds 1.6 along (-sin yaw, cos yaw).
        if (vec3.f_82481_ > 0.0D) {
            float sin = Mth.m_14031_(this.m_146908_() * ((float)Math.PI / 180F));
            float cos = Mth.m_14089_(this.m_146908_() * ((float)Math.PI / 180F));
            this.m_20256_(this.m_20184_().m_82520_(-0.4F * sin * jumpPower, 0.0D, 0.4F * cos * jumpPower));
        }

    }
}
