// Stand-in for Forge: MOD-bus event where mods give their living entity types their attributes; they go to
// DefaultAttributes, where living entities look them up.
package net.minecraftforge.event.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	private static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new LinkedHashMap<>();

	public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
		synchronized (ATTRIBUTES) {
			if (ATTRIBUTES.containsKey(entity))
				throw new IllegalStateException("Duplicate attribute registration for " + entity);
			ATTRIBUTES.put(entity, map);
		}
		DefaultAttributes.put(entity, map);
	}

	/** Stand-in: every type given attributes through this event, in order. */
	public static Map<EntityType<?>, AttributeSupplier> all() {
		synchronized (ATTRIBUTES) {
			return Collections.unmodifiableMap(new LinkedHashMap<>(ATTRIBUTES));
		}
	}
}
