/*
 * Draws a phantomed item entity as a red lightning bolt that runs from its owning player's hand to
 * the entity, with a sine bob added to the pose. The bolt is only built when the owner is a
 * Player; with no owner the entity stands in for itself, so no bolt is drawn. A LightningRender is
 * cached per entity UUID so bolt state carries across frames, and the entry is dropped once the
 * entity is removed. A visibility override hides the entity when its owner is the local player in
 * first person.
 */
package tornelor.entropy.client.renderer;

import com.github.alexthe666.citadel.client.render.LightningBoltData;
import com.github.alexthe666.citadel.client.render.LightningRender;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector4f;

import tornelor.entropy.entity.PhantomedItemEntity;
import tornelor.entropy.init.EntropyModItems;

public class PhantomedItemRenderer extends EntityRenderer<PhantomedItemEntity> {

    /**
     * Keyed by entity UUID; entries are added lazily by getLightningRender and removed at the end
     * of m_7392_ once the entity is removed.
     */
    private Map<UUID, LightningRender> lightningRenderMap = new HashMap<>();

    public PhantomedItemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(PhantomedItemEntity entity, float entityYaw, float partialFrames, PoseStack poseStack, MultiBufferSource source, int packedLight) {
        float time = entity.f_19797_ + partialFrames;
        float f1 = 0F;
        poseStack.m_85836_();
        // Bob of 0.1 plus sin(time * 0.1) * 0.1, so 0 to 0.2 up; at time 15.7 the sine is about 1,
        // giving 0.2. The pop at the end comes before the super call, so this offset reaches only
        // the bolt.
        poseStack.m_85837_(0, 0.1F + Math.sin(time * 0.1F) * 0.1F, 0);
        Entity owner = entity.owner;
        if (owner == null) {
            owner = entity;
        }
        if (owner instanceof Player player) {
            // Interpolated entity position; the pose is shifted by its negative below, because the
            // bolt endpoints are in world coordinates.
            double x = Mth.m_14139_(partialFrames, entity.f_19790_, entity.m_20185_());
            double y = Mth.m_14139_(partialFrames, entity.f_19791_, entity.m_20186_());
            double z = Mth.m_14139_(partialFrames, entity.f_19792_, entity.m_20189_());
            Vec3 fromVec;
            // first person: start the bolt at the rendered hand instead of the body
            if (owner == Minecraft.m_91087_().f_91074_ && Minecraft.m_91087_().f_91066_.m_92176_().m_90612_()) {
                // handSide is 1 when the item from m_21205_ is MAGNETIC_HOOK and -1 otherwise,
                // which mirrors the hand offset's x.
                int handSide = 1;
                ItemStack itemstack = player.m_21205_();
                if (!itemstack.m_150930_(EntropyModItems.MAGNETIC_HOOK.get())) {
                    handSide = -handSide;
                }
                // 1000 divided by the option's integer value, for example 70 gives about 14.29.
                double fovScale = 1000.0D / f_114476_.f_114360_.m_231837_().m_231551_().intValue();
                float attackAnim = player.m_21324_(partialFrames);
                float attackSqrt = Mth.m_14116_(attackAnim);
                // sin(sqrt(attackAnim) * PI) is 0 at both ends of the swing and peaks at 1 when
                // attackAnim is 0.25 (sqrt 0.5, sine of PI/2).
                float swing = Mth.m_14031_(attackSqrt * (float) Math.PI);
                // Offset at (±0.525, -0.7) in camera space, then scaled and turned by the swing in
                // two axes so it follows the animated arm.
                Vec3 handOffset = f_114476_.f_114358_.m_167684_().m_167695_(handSide * 0.525F, -0.7F);
                handOffset = handOffset.m_82490_(fovScale);
                handOffset = handOffset.m_82524_(swing * 0.5F);
                handOffset = handOffset.m_82496_(-swing * 0.7F);
                float handX = (float) (Mth.m_14139_(partialFrames, player.f_19854_, player.m_20185_()) + handOffset.f_82479_);
                float handY = (float) (Mth.m_14139_(partialFrames, player.f_19855_, player.m_20186_()) + handOffset.f_82480_);
                float handZ = (float) (Mth.m_14139_(partialFrames, player.f_19856_, player.m_20189_()) + handOffset.f_82481_);
                float eyeHeight = player.m_20192_();

                // The normalized view vector times -0.2 moves the start point 0.2 blocks back from
                // where the player looks.
                Vec3 behind = owner.m_20252_(partialFrames).m_82541_().m_82490_(-0.2F);
                fromVec = new Vec3(handX, handY + eyeHeight, handZ).m_82549_(behind);
            } else {
                fromVec = entity.getControllerHandPos(player, partialFrames);
            }

            // The bolt ends 0.24 above the entity's position.
            Vec3 toVec = entity.m_20182_().m_82520_(0, 0.24F, 0);
            poseStack.m_85836_();
            poseStack.m_85837_(-x, -y, -z);
            // The whole part of m_20270_(player) plus 2, kept within 3 to 30. For
            // example, 5.7 gives 7 and 40 gives 30.
            int resolution = Mth.m_14045_((int) entity.m_20270_(player) + 2,3,30);
            // Thickness shrinks with distance: (10 - d) / 10 * 0.2 within 0.01 to 0.2, so d = 5
            // gives 0.1 and d of 9.5 or more gives 0.01.
            float size = Mth.m_14036_((10 - entity.m_20270_(player)) / 10.0F * 0.2F,0.01F,0.2F);
            float rand = 0;
            // With rand at 0 the colour is (0.9, 0.1, 0.1) at alpha 0.8.
            LightningBoltData.BoltRenderInfo renderInfo = new LightningBoltData.BoltRenderInfo(0.0F, size, 0.0F, 0.0F, new Vector4f(0.9F - rand * 0.9F,0.1F,0.1F + rand * 0.8F, 0.8F),0.1F);
            // Lifespan 1 with no fade means a fresh bolt is built each frame from the current
            // endpoints.
            LightningBoltData bolt = new LightningBoltData(renderInfo, fromVec, toVec, resolution).size(0.1F).lifespan(1).spawn(LightningBoltData.SpawnFunction.CONSECUTIVE).fade(LightningBoltData.FadeFunction.NONE);
            LightningRender render = getLightningRender(entity.m_20148_());
            render.update(entity, bolt, partialFrames);
            render.render(partialFrames, poseStack, source);
            poseStack.m_85849_();
        }
        poseStack.m_252781_(Axis.f_252392_.m_252977_(Mth.m_14179_(partialFrames, entity.f_19859_, entity.m_146908_()) - 180F));
        poseStack.m_252781_(Axis.f_252495_.m_252977_(Mth.m_14179_(partialFrames, entity.f_19860_, entity.m_146909_())));
        poseStack.m_252880_(0,f1 * 0.1F,f1 * 0.2F);
        poseStack.m_252781_(Axis.f_252495_.m_252977_(f1 * 90F));
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialFrames, poseStack, source, packedLight);
        // Without this the map would keep a LightningRender for every entity that ever drew a
        // bolt.
        if(entity.m_213877_() && lightningRenderMap.containsKey(entity.m_20148_())){
            lightningRenderMap.remove(entity.m_20148_());
        }
    }

    @Override
    public boolean m_5523_(PhantomedItemEntity entity, Frustum camera, double camX, double camY, double camZ) {
        Entity owner = entity.owner;
        if (owner == null) {
            owner = entity;
        }
        // Returning false here stops the local player's own entity from being drawn in
        // first-person view; other cases fall back to the normal check.
        if (owner == Minecraft.m_91087_().f_91074_ && Minecraft.m_91087_().f_91066_.m_92176_().m_90612_()) {
            return false;
        }
        return super.m_5523_(entity, camera, camX, camY, camZ);
    }

    /**
     * Creates the LightningRender on first request for a UUID and returns the same one afterwards.
     */
    private LightningRender getLightningRender(UUID uuid){
        if(lightningRenderMap.get(uuid) == null){
            lightningRenderMap.put(uuid, new LightningRender());
        }
        return lightningRenderMap.get(uuid);
    }

    @Override
    public ResourceLocation m_5478_(PhantomedItemEntity entity) {
        return TextureAtlas.f_118259_;
    }
}
