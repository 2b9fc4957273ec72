/*
 * A stone-drawn arrow: AbstractArrow moves it and handles its hits, both item overrides return the
 * one shared stone stack, and the tick override discards it after super's tick once it is lodged.
 * Its spawn packet goes through NetworkHooks, so the client rebuilds it with the packet
 * constructor.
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
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.init.EntropyModEntities;

/**
 * Plain thrown block, drawn by ThrownItemRenderer as a stone block. Nothing in the mod shoots it;
 * it is removed as soon as it sticks in the ground.
 */
public class BlockProjEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One stack shared by every instance and looked up in the item registry when the class loads;
	 * both overrides hand out this instance itself, not a copy.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:stone")));

	/**
	 * The packet is not read; the type always comes from BLOCK_PROJ.
	 */
	public BlockProjEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(EntropyModEntities.BLOCK_PROJ.get(), world);
	}

	public BlockProjEntity(EntityType<? extends BlockProjEntity> type, Level world) {
		super(type, world);
	}

	public BlockProjEntity(EntityType<? extends BlockProjEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public BlockProjEntity(EntityType<? extends BlockProjEntity> type, LivingEntity entity, Level world) {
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
	public void m_8119_() {
		super.m_8119_();
		// Checked after super's tick, so a hit that lodges it this tick removes it at once.
		if (this.f_36703_)
			this.m_146870_();
	}
}
