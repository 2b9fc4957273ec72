// Stand-in for Forge: events about a player.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerEvent extends LivingEvent {
	private final Player player;

	public PlayerEvent(Player player) {
		super(player);
		this.player = player;
	}

	@Override
	public Player getEntity() {
		return player;
	}

	/** Posted when a player's speed at breaking a block is worked out; listeners may change it. */
	@Cancelable
	public static class BreakSpeed extends PlayerEvent {
		private final float originalSpeed;
		private float newSpeed;

		public BreakSpeed(Player player, BlockState state, float original, BlockPos pos) {
			super(player);
			this.originalSpeed = original;
			this.newSpeed = original;
		}

		public float getOriginalSpeed() {
			return originalSpeed;
		}

		public float getNewSpeed() {
			return newSpeed;
		}

		public void setNewSpeed(float newSpeed) {
			this.newSpeed = newSpeed;
		}
	}
}
