/*
 * Renders a BlockFallEntity and, when its owner (or the entity itself) is a Player, a bolt from
 * that player's hand to a point just above the entity, drawn with Citadel's LightningRender. For
 * the local player in the camera state checked below, the start point is built from a hand offset,
 * the attack swing and eye height. Otherwise the entity's getControllerHandPos supplies it. One
 * LightningRender per entity UUID is kept in lightningRenderMap across frames, and it is dropped
 * once the entity reports removal during a render call. Whether the entity is drawn at all depends
 * only on the DATA_binded synced flag.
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

import tornelor.entropy.entity.BlockFallEntity;
import tornelor.entropy.init.EntropyModItems;

public class BlockFallRenderer extends EntityRenderer<BlockFallEntity> {
    /**
     * Keyed by entity UUID so each bolt keeps its own LightningRender from frame to frame. It is
     * filled lazily by getLightningRender and pruned at the end of m_7392_.
     */
    private Map<UUID, LightningRender> lightningRenderMap = new HashMap<>();

    public BlockFallRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(BlockFallEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource source, int packedLight) {
        float age = entity.f_19797_ + partialTicks;
        float size = 0.0F;
        poseStack.m_85836_();
        // This push is undone by the second pop below, before the super call. The offset 0.1 +
        // sin(age * 0.1) * 0.1 lies between 0 and 0.2 (0.1 at age 0), and it shifts the bolt drawn
        // inside it.
        poseStack.m_85837_(0.0, 0.1F + Math.sin(age * 0.1F) * 0.1F, 0.0);
        // With no owner the entity stands in, so a bolt is drawn only if the entity is itself a
        // Player.
        Entity controller = entity.owner;
        if (controller == null) {
            controller = entity;
        }

        if (controller instanceof Player) {
            Player player = (Player)controller;
            // x, y and z are the entity's position for this frame. Translating by their negatives
            // below lets the world-space fromVec and toVec land where they belong.
            double x = Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_());
            double y = Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_());
            double z = Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_());
            Vec3 fromVec;
            // First-person branch. handSide becomes -1 when the main-hand item is not MAGNETIC_HOOK,
            // which mirrors the 0.525 x offset to the other side.
            if (controller == Minecraft.m_91087_().f_91074_ && Minecraft.m_91087_().f_91066_.m_92176_().m_90612_()) {
                int handSide = 1;
                ItemStack itemstack = player.m_21205_();
                if (!itemstack.m_150930_(EntropyModItems.MAGNETIC_HOOK.get())) {
                    handSide = -handSide;
                }

                // 1000 over the integer read through f_114476_; a value of 70 gives about 14.29.
                // The numerator is a double, so a value of 0 yields Infinity rather than an
                // exception.
                double fovScale = 1000.0D / f_114476_.f_114360_.m_231837_().m_231551_().intValue();
                float attackAnim = player.m_21324_(partialTicks);
                // sin(sqrt(attackAnim) * π) is 0 at 0 and at 1, and peaks at 1 when attackAnim is 0.25.
                float swing = Mth.m_14031_(Mth.m_14116_(attackAnim) * (float)Math.PI);
                Vec3 handOffset = f_114476_.f_114358_.m_167684_().m_167695_(handSide * 0.525F, -0.7F);
                handOffset = handOffset.m_82490_(fovScale);
                handOffset = handOffset.m_82524_(swing * 0.5F);
                handOffset = handOffset.m_82496_(-swing * 0.7F);
                float handX = (float)(Mth.m_14139_(partialTicks, player.f_19854_, player.m_20185_()) + handOffset.f_82479_);
                float handY = (float)(Mth.m_14139_(partialTicks, player.f_19855_, player.m_20186_()) + handOffset.f_82480_);
                float handZ = (float)(Mth.m_14139_(partialTicks, player.f_19856_, player.m_20189_()) + handOffset.f_82481_);
                float eyeHeight = player.m_20192_();
                Vec3 behind = controller.m_20252_(partialTicks).m_82541_().m_82490_(-0.2F);
                // The start point is the player's position plus the hand offset, raised by eye
                // height less 0.2. It is then moved by behind, the m_20252_ vector rescaled by
                // -0.2.
                fromVec = (new Vec3(handX, handY + eyeHeight - 0.2F, handZ)).m_82549_(behind);
            } else {
                // In every other camera state, or for other players, the entity's own helper gives
                // the hand position.
                fromVec = entity.getControllerHandPos(player, partialTicks);
            }

            // The bolt ends 0.24 above the entity's current position.
            Vec3 toVec = entity.m_20182_().m_82520_(0.0, 0.24F, 0.0);
            poseStack.m_85836_();
            poseStack.m_85837_(-x, -y, -z);
            // The joint count is the whole-block distance plus 2, held to 3..30: 5.7 blocks gives
            // 5 + 2 = 7, and 40 blocks gives 30. The deviation on the next line falls from 0.2 at
            // distance 0 to its 0.01 floor from 9.5 blocks; 5 blocks gives (10 - 5) / 10 * 0.2 =
            // 0.1.
            int jointSize = Mth.m_14045_((int)entity.m_20270_(player) + 2, 3, 30);
            float zigZagDeviation = Mth.m_14036_((10.0F - entity.m_20270_(player)) / 10.0F * 0.2F, 0.01F, 0.2F);
            float useProgress = entity.useProgress;
            // useProgress of 0 gives (0.9, 0.1, 0.1, 0.8) and 1 gives (0, 0.1, 0.9, 0.8). Values
            // outside 0..1 push channels out of range.
            Vector4f boltColor = new Vector4f(0.9F - useProgress * 0.9F, 0.1F, 0.1F + useProgress * 0.8F, 0.8F);
            LightningBoltData.BoltRenderInfo renderInfo = new LightningBoltData.BoltRenderInfo(0.0F, zigZagDeviation, 0.0F, 0.0F, boltColor, 0.1F);
            LightningBoltData boltData = (new LightningBoltData(renderInfo, fromVec, toVec, jointSize)).size(0.1F).lifespan(1).spawn(LightningBoltData.SpawnFunction.CONSECUTIVE).fade(LightningBoltData.FadeFunction.NONE);
            // The same LightningRender is reused for a UUID, so update receives each frame's
            // freshly built boltData on one object.
            LightningRender lightningRender = this.getLightningRender(entity.m_20148_());
            lightningRender.update(entity, boltData, partialTicks);
            lightningRender.render(partialTicks, poseStack, source);
            poseStack.m_85849_();
        }

        poseStack.m_252781_(Axis.f_252392_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()) - 180.0F));
        poseStack.m_252781_(Axis.f_252495_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_())));
        poseStack.m_252880_(0.0F, size * 0.1F, size * 0.2F);
        poseStack.m_252781_(Axis.f_252495_.m_252977_(size * 90.0F));
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, source, packedLight);
        // Entries are removed only here, on a render call made after the entity reports removal.
        if (entity.m_213877_() && this.lightningRenderMap.containsKey(entity.m_20148_())) {
            this.lightningRenderMap.remove(entity.m_20148_());
        }

    }

    /**
     * camera and the coordinates are never consulted. The entity is drawn whenever DATA_binded is
     * false, even outside the view, and skipped whenever it is true.
     */
    @Override
    public boolean m_5523_(BlockFallEntity entity, Frustum camera, double x, double y, double z) {
        return !entity.m_20088_().m_135370_(BlockFallEntity.DATA_binded);
    }

    /**
     * Creates the LightningRender on the first request for a UUID; a stored null counts as missing
     * and is replaced.
     */
    private LightningRender getLightningRender(UUID pUuid) {
        if (this.lightningRenderMap.get(pUuid) == null) {
            this.lightningRenderMap.put(pUuid, new LightningRender());
        }

        return this.lightningRenderMap.get(pUuid);
    }

    /**
     * Returns a shared TextureAtlas constant rather than a texture file of its own.
     */
    @Override
    public ResourceLocation m_5478_(BlockFallEntity entity) {
        return TextureAtlas.f_118259_;
    }
}
