/*
 * Draws a DarkCloudEntity with the ModelCloudOfFear model scaled by GetDCSizeProcedure, then a
 * near-black bolt from the cloud to its target drawn with Citadel's LightningRender. The super
 * call renders the model first. The bolt is then added in world coordinates inside its own push
 * and pop. lightningRenderMap holds one LightningRender per entity UUID, created on first use.
 */
package tornelor.entropy.client.renderer;

import com.github.alexthe666.citadel.client.render.LightningBoltData;
import com.github.alexthe666.citadel.client.render.LightningRender;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector4f;

import tornelor.entropy.client.model.ModelCloudOfFear;
import tornelor.entropy.entity.DarkCloudEntity;
import tornelor.entropy.procedures.GetDCSizeProcedure;

public class DarkCloudRenderer extends MobRenderer<DarkCloudEntity, ModelCloudOfFear<DarkCloudEntity>> {
    private Map<UUID, LightningRender> lightningRenderMap = new HashMap<>();

    public DarkCloudRenderer(EntityRendererProvider.Context context) {
        // 1.3F is passed to MobRenderer as the shadow radius.
        super(context, new ModelCloudOfFear<>(context.m_174023_(ModelCloudOfFear.LAYER_LOCATION)), 1.3F);
    }

    @Override
    protected void m_7546_(DarkCloudEntity entity, PoseStack poseStack, float partialTicks) {
        Level world = entity.m_9236_();
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();
        // The procedure's double is narrowed to float and applied on all three axes, so 2.0
        // doubles the model in every direction.
        float scale = (float) GetDCSizeProcedure.execute(entity);
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public void m_7392_(DarkCloudEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource source, int packedLight) {
        // The model is submitted first; the bolt follows within this same call.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, source, packedLight);
        double x = Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_());
        double y = Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_());
        double z = Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_());
        Entity target = entity.target;
        // With no target the bolt runs from the cloud to itself. Distance 0 gives a joint count of
        // 2, raised to the floor of 3, and the maximum deviation of 0.2.
        if (target == null) {
            target = entity;
        }

        poseStack.m_85836_();
        poseStack.m_85837_(-x, -y, -z);
        Vector4f boltColor = new Vector4f(0.1F, 0.1F, 0.1F, 0.8F);
        int jointSize = Mth.m_14045_((int) entity.m_20270_(target) + 2, 3, 30);
        float zigZagDeviation = Mth.m_14036_((10.0F - entity.m_20270_(target)) / 10.0F * 0.2F, 0.01F, 0.2F);
        LightningBoltData.BoltRenderInfo renderInfo = new LightningBoltData.BoltRenderInfo(0.0F, zigZagDeviation, 0.0F, 0.0F, boltColor, 0.1F);
        // This bolt uses size 0.2, lifespan 2 and a 0.1 fade, where the hook bolt in
        // BlockFallRenderer uses 0.1, 1 and no fade.
        LightningBoltData boltData = (new LightningBoltData(renderInfo, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()), jointSize)).size(0.2F).lifespan(2).spawn(LightningBoltData.SpawnFunction.CONSECUTIVE).fade(LightningBoltData.FadeFunction.fade(0.1F));
        LightningRender lightningRender = this.getLightningRender(entity.m_20148_());
        lightningRender.update(entity, boltData, partialTicks);
        lightningRender.render(partialTicks, poseStack, source);
        poseStack.m_85849_();
    }

    /**
     * Lazily creates one LightningRender per UUID; a stored null is treated as missing.
     */
    private LightningRender getLightningRender(UUID pUuid) {
        if (this.lightningRenderMap.get(pUuid) == null) {
            this.lightningRenderMap.put(pUuid, new LightningRender());
        }

        return this.lightningRenderMap.get(pUuid);
    }

    @Override
    public ResourceLocation m_5478_(DarkCloudEntity entity) {
        return new ResourceLocation("entropy:textures/entities/cloudoffear.png");
    }
}
