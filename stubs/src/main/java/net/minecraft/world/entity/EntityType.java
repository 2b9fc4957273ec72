// Stand-in for Minecraft 1.20.1 (with Forge's builder additions): an entity kind: factory, category and size.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	private final EntityFactory<T> factory;
	private final MobCategory category;
	/** Stand-in: the box size and fire immunity. */
	public final float width;
	public final float height;
	public final boolean fireImmune;

	public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, boolean fireImmune) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
		this.fireImmune = fireImmune;
	}

	/** create(level) */
	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20721_(this, level);
	}

	/** spawn(level, pos, reason): made at the bottom centre of the block and added to the level. */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T e = m_20615_(level);
		if (e == null)
			return null;
		e.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, level.m_213780_().m_188501_() * 360.0F, 0.0F);
		level.m_7967_(e);
		return e;
	}

	/** getDescriptionId(): "entity.<namespace>.<path>" */
	public String m_20675_() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return id == null ? "entity.unregistered" : "entity." + id.m_135827_() + "." + id.m_135815_();
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return id == null ? "unregistered" : id.toString();
	}

	public interface EntityFactory<T extends Entity> {
		/** create(type, level) */
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F;
		private float height = 1.8F;
		private boolean fireImmune;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		/** of(factory, category) */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		/** sized(width, height) */
		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** fireImmune() */
		public Builder<T> m_20719_() {
			this.fireImmune = true;
			return this;
		}

		/** setCustomClientFactory(factory) (Forge): nothing to send to a client here. */
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> f) {
			// The client factory is ignored and nothing is stored, unlike Forge's builder, which
			// keeps it for building the entity from a spawn message on the client.
			return this;
		}

		/** setShouldReceiveVelocityUpdates(b) (Forge) */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean b) {
			return this;
		}

		/** setTrackingRange(range) (Forge) */
		public Builder<T> setTrackingRange(int range) {
			// The range is dropped, as are the interval and velocity flag of the setters beside
			// it, where Forge's builder keeps each value for the built type.
			return this;
		}

		/** setUpdateInterval(interval) (Forge) */
		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/** build(id) */
		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, category, width, height, fireImmune);
		}
	}
}
