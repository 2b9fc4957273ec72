/*
 * An arrow-based projectile whose only addition to AbstractArrow is what happens when it lands. A
 * block hit first runs the normal arrow handling, then passes the level, the owner and the drum
 * itself to AcidDrumOnHitProcedure. Each tick checks the in-ground flag after super's tick and
 * removes the drum if that flag is set. Both item getters return the same shared stack, so the
 * rendered item and the pickup item agree.
 */
package tornelor.entropy.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.procedures.AcidDrumOnHitProcedure;

/**
 * Waste drum thrown by the Irradiant Bee, drawn as Alex's Caves' waste drum. Where it lands
 * AcidDrumOnHitProcedure explodes it, puts acid and removes it.
 */
public class WasteDrumThrewEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The stack is built by registry name once, when the class loads, and every drum shares it;
	 * nothing here modifies it.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:waste_drum")));

	public WasteDrumThrewEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's contents are not read; the type comes from the registry holder.
		super(EntropyModEntities.WASTE_DRUM_THREW.get(), world);
	}

	public WasteDrumThrewEntity(EntityType<? extends WasteDrumThrewEntity> type, Level world) {
		super(type, world);
	}

	public WasteDrumThrewEntity(EntityType<? extends WasteDrumThrewEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public WasteDrumThrewEntity(EntityType<? extends WasteDrumThrewEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		// super runs first, so the arrow's own landing state is already set when the procedure
		// acts.
		super.m_8060_(blockHitResult);
		AcidDrumOnHitProcedure.execute(this.m_9236_(), this.m_19749_(), this);
	}

	/**
	 * A drum with no owner is left to the ground check here, since the procedure skips it.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		// The flag is read after super.m_8119_(), so a landing in this same tick is seen at once.
		if (this.f_36703_)
			this.m_146870_();
	}
}
