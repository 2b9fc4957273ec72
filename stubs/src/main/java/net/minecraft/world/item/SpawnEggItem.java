// Stand-in for Minecraft 1.20.1: a spawn egg; used on a block it spawns its entity type next to the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
	private final EntityType<? extends Mob> type;
	public final int backgroundColor;
	public final int highlightColor;

	public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties properties) {
		super(properties);
		this.type = type;
		this.backgroundColor = backgroundColor;
		this.highlightColor = highlightColor;
	}

	/** getType(tag) */
	public EntityType<?> m_43228_(CompoundTag tag) {
		// The tag is ignored here, unlike Minecraft, which takes the type from an EntityTag id in
		// the tag when there is one.
		return type;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		if (!(level instanceof ServerLevel server))
			return InteractionResult.SUCCESS;
		ItemStack stack = context.m_43722_();
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		if (m_43228_(stack.m_41783_()).m_262496_(server, pos, MobSpawnType.SPAWN_EGG) != null) {
			Player player = context.m_43723_();
			if (player == null || !player.m_150110_().f_35937_)
				stack.m_41774_(1);
		}
		return InteractionResult.CONSUME;
	}
}
