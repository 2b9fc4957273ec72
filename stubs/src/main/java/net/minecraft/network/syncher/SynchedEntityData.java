// Stand-in for Minecraft 1.20.1: an entity's synced fields. Ids count up along the class hierarchy, as the game assigns them.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	/** Highest id given out per class. */
	private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new TreeMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/** defineId(class, serializer): one past the highest id of the class or its nearest superclass that has ids. */
	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		int id;
		if (LAST_ID.containsKey(clazz)) {
			id = LAST_ID.get(clazz) + 1;
		} else {
			int last = -1;
			for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
				if (LAST_ID.containsKey(c)) {
					last = LAST_ID.get(c);
					break;
				}
			}
			id = last + 1;
		}
		LAST_ID.put(clazz, id);
		return new EntityDataAccessor<>(id, serializer);
	}

	/** define(accessor, default) */
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + " in " + entity.getClass().getSimpleName());
		values.put(key.m_135015_(), value);
	}

	/** get(accessor) */
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Unknown data id " + key.m_135015_() + " in " + entity.getClass().getSimpleName());
		return (T) values.get(key.m_135015_());
	}

	/** set(accessor, value) */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Unknown data id " + key.m_135015_() + " in " + entity.getClass().getSimpleName());
		values.put(key.m_135015_(), value);
	}
}
