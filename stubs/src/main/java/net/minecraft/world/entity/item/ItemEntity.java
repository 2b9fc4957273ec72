// Stand-in for Minecraft 1.20.1: an item lying in the world; players walking over it pick it up.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(host.Vanilla.ITEM, level);
		m_6034_(x, y, z);
		item = stack;
	}

	/** setPickUpDelay(ticks) */
	public void m_32010_(int ticks) {
		pickupDelay = ticks;
	}

	/** tick(): falls to the floor; gone when empty or after 6000 ticks. */
	public void m_8119_() {
		super.m_8119_();
		if (pickupDelay > 0)
			--pickupDelay;
		if (!m_20068_())
			m_20256_(m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
		m_6478_(MoverType.SELF, m_20184_());
		m_20256_(m_20184_().m_82490_(m_20096_() ? 0.5D : 0.98D));
		if (item.m_41619_() || f_19797_ >= 6000)
			m_146870_();
	}

	/** playerTouch(player): goes into the inventory. */
	public void m_6123_(Player player) {
		if (m_9236_().m_5776_() || pickupDelay > 0 || item.m_41619_())
			return;
		if (player.m_150109_().m_36054_(item) && item.m_41619_())
			m_146870_();
	}
}
