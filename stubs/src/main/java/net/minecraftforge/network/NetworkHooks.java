// Stand-in for Forge: network helpers for entities.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
	/** The packet that spawns the entity on clients. This host keeps no client copies of entities, so there is
	 * nothing to send: null. */
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return null;
	}
}
