// Stand-in for Minecraft 1.20.1: a digging tool, fast (the tier's speed) on the blocks of its tag; wears 1 per
// block mined and 2 per hit.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class DiggerItem extends TieredItem {
	private final TagKey<Block> blocks;
	private final float attackDamage;

	public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Properties properties) {
		super(tier, properties);
		this.blocks = blocks;
		this.attackDamage = attackDamage + tier.m_6631_();
	}

	@Override
	public float m_8102_(ItemStack stack, BlockState state) {
		return blocks.contains(ForgeRegistries.BLOCKS.getKey(state.m_60734_())) ? m_43314_().m_6624_() : 1.0f;
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.m_41622_(2, attacker, e -> e.m_21190_(InteractionHand.MAIN_HAND));
		return true;
	}

	@Override
	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
		// This wears the tool even on blocks that break instantly and on the client, while vanilla
		// skips both.
		stack.m_41622_(1, entity, e -> e.m_21190_(InteractionHand.MAIN_HAND));
		return true;
	}

	@Override
	public float attackDamage() {
		return attackDamage;
	}
}
