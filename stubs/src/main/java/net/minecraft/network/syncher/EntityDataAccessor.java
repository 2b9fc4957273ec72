// Stand-in for Minecraft 1.20.1: the key of a synced entity field (id + type).
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	private final int id;
	private final EntityDataSerializer<T> serializer;

	public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
		this.id = id;
		this.serializer = serializer;
	}

	/** getId() */
	public int m_135015_() {
		return id;
	}

	@Override
	public String toString() {
		return "<id " + id + ", " + serializer.name + ">";
	}
}
