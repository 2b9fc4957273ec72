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

/**
 * Client-only eyes that hang in the air where they appear for 40 ticks, their frame following
 * their age across the sprite set.
 */
@OnlyIn(Dist.CLIENT)
public class VoidEyesParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static VoidEyesParticleProvider provider(SpriteSet spriteSet) {
        return new VoidEyesParticle.VoidEyesParticleProvider(spriteSet);
    }

    public static class VoidEyesParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;
        public VoidEyesParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }
        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            return new VoidEyesParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected VoidEyesParticle(ClientLevel world, double x, double y, double z,
                               double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2f, 0.2f);
        // Drawn three times the default size.
        this.f_107663_ *= 3f;
        this.f_107225_ = 40;
        // No gravity and no collision: the eyes float in place.
        this.f_107226_ = 0f;
        this.f_107219_ = false;
        // Spawn speeds are zeroed, as for the other particles of the mod.
        this.f_107215_ = vx * 0;
        this.f_107216_ = vy * 0;
        this.f_107217_ = vz * 0;
        this.m_108339_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        if (!this.f_107220_) {
            this.m_108339_(spriteSet);
        }
    }
}
