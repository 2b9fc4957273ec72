// Stand-in for Minecraft 1.20.1: a server player's game mode.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	/** player */
	protected final ServerPlayer f_9245_;
	private GameType gameType = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.f_9245_ = player;
	}

	/** getGameModeForPlayer() */
	public GameType m_9290_() {
		return gameType;
	}

	/** changeGameModeForPlayer(type) */
	public boolean m_143473_(GameType type) {
		if (type == gameType)
			return false;
		gameType = type;
		return true;
	}
}
