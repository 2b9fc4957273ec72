// Stand-in for Minecraft 1.20.1: a shovel, fast on mineable/shovel blocks.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class ShovelItem extends DiggerItem {
	public ShovelItem(Tier tier, float damage, float speed, Properties properties) {
		super(damage, speed, tier, BlockTags.f_144283_, properties);
	}
}
