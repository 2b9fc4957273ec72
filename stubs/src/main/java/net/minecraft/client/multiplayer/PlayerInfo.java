// Stand-in for Minecraft 1.20.1: a tab-list entry of a player as the client knows it.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class PlayerInfo {
	/** The server player this entry was sent for (stand-in only). */
	public final Player player;

	public PlayerInfo(Player player) {
		this.player = player;
	}

	/** getGameMode(): the game mode the server gives the player. */
	public GameType m_105325_() {
		return player instanceof ServerPlayer sp ? sp.f_8941_.m_9290_() : GameType.SURVIVAL;
	}
}
