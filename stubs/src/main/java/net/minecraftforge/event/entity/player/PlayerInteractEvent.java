// Stand-in for Forge: a player's right-click on something.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
	private final InteractionHand hand;
	private final BlockPos pos;
	private InteractionResult cancellationResult = InteractionResult.PASS;

	public PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos) {
		super(player);
		this.hand = hand;
		this.pos = pos;
	}

	public InteractionHand getHand() {
		return hand;
	}

	public BlockPos getPos() {
		return pos;
	}

	public Level getLevel() {
		return getEntity().m_9236_();
	}

	/**
	 * This stub has no setter, so this always gives PASS; Forge's setCancellationResult lets
	 * listeners change what is returned.
	 */
	public InteractionResult getCancellationResult() {
		return cancellationResult;
	}

	/** A right-click on an entity; canceled means the entity's own interaction does not run. */
	@Cancelable
	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;

		public EntityInteract(Player player, InteractionHand hand, Entity target) {
			super(player, hand, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()));
			this.target = target;
		}

		public Entity getTarget() {
			return target;
		}
	}
}
