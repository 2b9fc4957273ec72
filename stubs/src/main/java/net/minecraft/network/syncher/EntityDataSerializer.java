// Stand-in for Minecraft 1.20.1: the value type of a synced entity field.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
	/** Stand-in: a name for printing. */
	public final String name;

	public EntityDataSerializer(String name) {
		this.name = name;
	}
}
