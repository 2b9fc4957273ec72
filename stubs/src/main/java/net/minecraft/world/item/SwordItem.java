// Stand-in for Minecraft 1.20.1: a sword (attack damage from the tier; wears 1 per hit, 2 per block mined).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SwordItem extends TieredItem {
	private final float attackDamage;

	public SwordItem(Tier tier, int damage, float speed, Properties properties) {
		super(tier, properties);
		this.attackDamage = damage + tier.m_6631_();
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.m_41622_(1, attacker, e -> e.m_21190_(InteractionHand.MAIN_HAND));
		return true;
	}

	@Override
	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
		// Wears on every block here, unlike Minecraft, which skips blocks with destroy speed 0.
		stack.m_41622_(2, entity, e -> e.m_21190_(InteractionHand.MAIN_HAND));
		return true;
	}

	@Override
	public float attackDamage() {
		return attackDamage;
	}
}
