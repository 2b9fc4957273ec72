// Stand-in for Forge: where a server message goes.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	/** To one player. */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(input);
	}

	public static class PacketTarget {
		private final Supplier<?> input;

		PacketTarget(Supplier<?> input) {
			this.input = input;
		}

		/** Stand-in: the player the message goes to. */
		public ServerPlayer player() {
			return (ServerPlayer) input.get();
		}
	}
}
