// Stand-in for Minecraft 1.20.1: a hoe, fast on mineable/hoe blocks.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class HoeItem extends DiggerItem {
	public HoeItem(Tier tier, int damage, float speed, Properties properties) {
		super(damage, speed, tier, BlockTags.f_144281_, properties);
	}
}
