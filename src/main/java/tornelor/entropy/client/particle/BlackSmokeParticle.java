/*
 * Defines a client-only smoke particle and the provider that creates it. The static provider wraps
 * a SpriteSet, and the provider's m_6966_ builds one particle per spawn request. The constructor
 * fixes size, lifetime, the f_107226_ value and collision, and discards the requested speed. Each
 * tick runs the base update and then, while the particle is still live, picks one of five sprite
 * frames from its age, so the stored SpriteSet is read again every tick.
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
public class BlackSmokeParticle extends TextureSheetParticle {
    /**
     * Kept after construction because m_5989_ chooses a new frame from it on every tick, not only
     * once at spawn.
     */
    private final SpriteSet spriteSet;

    //工厂方法
    public static BlackSmokeParticleProvider provider(SpriteSet spriteSet) {
        return new BlackSmokeParticle.BlackSmokeParticleProvider(spriteSet);
    }
    // 接口实现类
    public static class BlackSmokeParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;
        public BlackSmokeParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }
        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            // typeIn is ignored, and the three speeds are passed on only to be multiplied by zero
            // in the constructor.
            return new BlackSmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected BlackSmokeParticle(ClientLevel world, double x, double y, double z,
                                 double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        //尺寸比例（0.2m*0.2m）
        this.m_107250_(0.2f, 0.2f);
        //贴图尺寸放大5倍
        this.f_107663_ *= 5f;
        //存留时间=60Tick
        this.f_107225_ = 60;
        //重力加速度=-0.1
        this.f_107226_ = -0.1f;
        //开启碰撞
        this.f_107219_ = true;
        //初始速度
        this.f_107215_ = vx * 0;
        // Multiplying by zero throws away whatever speed the spawner asked for, so each black
        // smoke particle starts at rest.
        this.f_107216_ = vy * 0;
        this.f_107217_ = vz * 0;
        //按存活时间设置贴图
        this.m_108339_(spriteSet);
    }

    //渲染方法由TextureSheetParticle实现
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The check follows the base update, so a particle flagged during that call keeps its last
        // frame. The first argument below is (age / 12) % 5 + 1, which runs 1 to 5 rather than 0
        // to 4. For example, age 30 gives 30 / 12 = 2, then 2 % 5 = 2, so frame 3 is shown. With a
        // 60 tick life, ages 48 to 59 show frame 5.
        if (!this.f_107220_) { //如果粒子对象存留
            //每12Tick切换下一帧，共5帧循环
            this.m_108337_(spriteSet.m_5819_(((f_107224_ / 12) % 5)+1, 5));
        }
    }
}
