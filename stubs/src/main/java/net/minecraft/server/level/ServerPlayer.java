// Stand-in for Minecraft 1.20.1: the player on the server, with a game mode and a connection.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	/** connection */
	public ServerGamePacketListenerImpl f_8906_;
	/** gameMode */
	public final ServerPlayerGameMode f_8941_;

	public ServerPlayer(ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.f_8906_ = new ServerGamePacketListenerImpl(this);
		this.f_8941_ = new ServerPlayerGameMode(this);
	}

	/** setGameMode(type): creative gives instabuild, invulnerability and flight. */
	public boolean m_143403_(GameType type) {
		if (!f_8941_.m_143473_(type))
			return false;
		boolean creative = type == GameType.CREATIVE;
		m_150110_().f_35937_ = creative;
		m_150110_().f_35934_ = creative;
		m_150110_().f_35936_ = creative;
		if (!creative)
			m_150110_().f_35935_ = false;
		return true;
	}

	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}
}
