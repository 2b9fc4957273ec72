// Stand-in for Minecraft 1.20.1: a network packet (only a type here; nothing is sent).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
