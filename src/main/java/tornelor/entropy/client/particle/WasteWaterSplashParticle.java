/*
 * Defines a client-only splash particle and its provider; the provider hands each spawn request to
 * the constructor. The constructor sets size, a randomised lifetime, the f_107226_ value and
 * collision, zeroes the requested speed and picks one sprite at random. Each tick the base update
 * runs first. Then the old angle is saved in f_107204_ and f_107231_ advances by angularVelocity.
 */
package tornelor.entropy.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WasteWaterSplashParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    /**
     * angularVelocity is added to the angle each tick, and angularAcceleration is added to
     * angularVelocity. With the constructor's 0.4 and 0.0 the turn rate stays at 0.4 per tick, so
     * after 10 ticks the angle has grown by 4.0.
     */
    private float angularVelocity, angularAcceleration; //角速度/角加速度

    //工厂方法
    public static WasteWaterSplashParticleProvider provider(SpriteSet spriteSet) {
        return new WasteWaterSplashParticleProvider(spriteSet);
    }
    // 接口实现类
    public static class WasteWaterSplashParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;
        public WasteWaterSplashParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }
        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            return new WasteWaterSplashParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected WasteWaterSplashParticle(ClientLevel world, double x, double y, double z,
                                   double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        //尺寸比例（0.2m*0.2m）
        this.m_107250_(0.2f, 0.2f);
        //存留时间=20-39Tick
        this.f_107225_ = Math.max(1, 30 + (this.f_107223_.m_188503_(20) - 10));
        //重力加速度=0.6
        this.f_107226_ = 0.6f;
        //开启碰撞
        this.f_107219_ = true;
        //初始速度
        this.f_107215_ = vx * 0;
        this.f_107216_ = vy * 0;
        // The speeds supplied by the provider are discarded here too, so every splash starts at
        // rest.
        this.f_107217_ = vz * 0;
        // 初始角速度
        this.angularVelocity =  0.4F;
        // 初始角加速度
        this.angularAcceleration =  0.0F;
        //随机选取贴图
        this.m_108335_(spriteSet);
    }

    //渲染方法由TextureSheetParticle实现
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        // The old angle must be copied before the increment, or f_107204_ and f_107231_ would hold
        // the same value. The velocity changes only after the angle moves, so a non-zero
        // acceleration first shows in the next tick's step.
        super.m_5989_();
        //记录上一帧的角度
        this.f_107204_ = this.f_107231_;
        //旋转角度增加
        this.f_107231_ += this.angularVelocity;
        //角速度增加
        this.angularVelocity += this.angularAcceleration;
    }
}
