// Stand-in for Forge: play-phase messages Forge itself sends.
package net.minecraftforge.network;

public class PlayMessages {
	/** The spawn message a client factory builds an entity from (never sent here: no client copies). */
	public static class SpawnEntity {
	}
}
