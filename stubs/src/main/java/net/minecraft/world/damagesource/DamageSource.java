// Stand-in for Minecraft 1.20.1: one instance of damage: its type, the direct entity and the entity credited.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity directEntity;
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type, Entity direct, Entity causing) {
		this.type = type;
		this.directEntity = direct;
		this.causingEntity = causing;
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	/** Stand-in: a source of a registered type. */
	public static DamageSource of(ResourceKey<DamageType> key, Entity direct, Entity causing) {
		return new DamageSource(RegistryAccess.INSTANCE.m_175515_(Registries.f_268580_).m_246971_(key), direct, causing);
	}

	/** is(key) */
	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.m_203565_(key);
	}

	/** getEntity(): the entity credited. */
	public Entity m_7639_() {
		return causingEntity;
	}

	/** getMsgId() */
	public String m_19385_() {
		return type.m_203334_().msgId();
	}

	@Override
	public String toString() {
		return "DamageSource(" + m_19385_() + ")";
	}
}
