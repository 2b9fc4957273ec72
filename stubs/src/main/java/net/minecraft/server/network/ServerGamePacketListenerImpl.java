// Stand-in for Minecraft 1.20.1: a server player's connection (teleports only).
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	/** player */
	public ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.f_9743_ = player;
	}

	/** teleport(x, y, z, yRot, xRot) */
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		f_9743_.m_7678_(x, y, z, yRot, xRot);
		f_9743_.m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
	}
}
