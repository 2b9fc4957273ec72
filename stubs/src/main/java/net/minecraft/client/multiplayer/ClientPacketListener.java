// Stand-in for Minecraft 1.20.1: the client's connection; only its player list (the one player the host runs).
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

public class ClientPacketListener {
	/** getPlayerInfo(uuid): the entry for the local player's server twin, null for anyone else. */
	public PlayerInfo m_104949_(UUID id) {
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		if (player == null || player.mirror == null || !player.mirror.m_20148_().equals(id))
			return null;
		return new PlayerInfo(player.mirror);
	}
}
