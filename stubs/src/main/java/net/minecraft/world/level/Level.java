// Stand-in for Minecraft 1.20.1: a level: a flat floor plus set blocks, entities, time, game rules, and a log of sounds, particles, events and explosions.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	/** Stand-in: one line per sound, particle, level event and explosion. */
	public final List<String> log = new ArrayList<>();
	protected final List<Entity> entityList = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private int floorY = 63;
	protected long gameTime;
	protected long dayTime;
	private final GameRules gameRules = new GameRules();
	/**
	 * Seeded with 0, so runs repeat, unlike Minecraft's level random, which is unseeded.
	 */
	private final RandomSource random = RandomSource.m_216335_(0L);
	private final LevelData levelData = new LevelData() {
		public GameRules m_5470_() {
			return gameRules;
		}

		public long m_6793_() {
			return gameTime;
		}

		public long m_6792_() {
			return dayTime;
		}
	};

	/** Stand-in: the entities in this level (removed ones are dropped first). */
	public List<Entity> entities() {
		entityList.removeIf(Entity::m_213877_);
		return entityList;
	}

	public boolean m_5776_() {
		return false;
	}

	public RandomSource m_213780_() {
		return random;
	}

	public LevelData m_6106_() {
		return levelData;
	}

	public long m_8044_() {
		return dayTime;
	}

	/** damageSources() */
	public DamageSources m_269111_() {
		return DamageSources.INSTANCE;
	}

	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	@SuppressWarnings("unchecked")
	public <T> HolderGetter<T> m_246945_(ResourceKey<? extends Registry<? extends T>> key) {
		return (HolderGetter<T>) RegistryAccess.INSTANCE.m_175515_(key);
	}

	public BlockState m_8055_(BlockPos pos) {
		BlockState s = blocks.get(pos);
		if (s != null)
			return s;
		// An unset position gets one of two default states by height, unlike Minecraft, which
		// reads the loaded chunk.
		return pos.m_123342_() <= floorY ? Blocks.f_50069_.m_49966_() : Blocks.f_50016_.m_49966_();
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and no neighbour updates run, unlike Minecraft's setBlock, which may
		// also return false.
		blocks.put(pos, state);
		return true;
	}

	private boolean solid(int x, int y, int z) {
		return m_8055_(new BlockPos(x, y, z)).m_60815_();
	}

	/** clip(context): walks the blocks along the ray; the first solid one is hit. */
	public BlockHitResult m_45547_(ClipContext c) {
		Vec3 from = c.m_45702_(), to = c.m_45693_();
		double dx = to.f_82479_ - from.f_82479_, dy = to.f_82480_ - from.f_82480_, dz = to.f_82481_ - from.f_82481_;
		int x = (int) Math.floor(from.f_82479_), y = (int) Math.floor(from.f_82480_), z = (int) Math.floor(from.f_82481_);
		// A miss always reports the up face here; Minecraft reports the face nearest the
		// end-to-start vector.
		Direction missFace = Direction.UP;
		// Blocks count as full cubes and the block and fluid modes are ignored, unlike Minecraft,
		// which clips each shape.
		if (solid(x, y, z))
			return new BlockHitResult(from, Direction.UP, new BlockPos(x, y, z), true);
		int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
		double tdx = sx == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dx);
		double tdy = sy == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dy);
		double tdz = sz == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dz);
		double tx = sx == 0 ? Double.MAX_VALUE : tdx * (sx > 0 ? x + 1 - from.f_82479_ : from.f_82479_ - x);
		double ty = sy == 0 ? Double.MAX_VALUE : tdy * (sy > 0 ? y + 1 - from.f_82480_ : from.f_82480_ - y);
		double tz = sz == 0 ? Double.MAX_VALUE : tdz * (sz > 0 ? z + 1 - from.f_82481_ : from.f_82481_ - z);
		while (true) {
			double t;
			Direction face;
			if (tx <= ty && tx <= tz) {
				t = tx;
				x += sx;
				tx += tdx;
				face = sx > 0 ? Direction.WEST : Direction.EAST;
			} else if (ty <= tz) {
				t = ty;
				y += sy;
				ty += tdy;
				face = sy > 0 ? Direction.DOWN : Direction.UP;
			} else {
				t = tz;
				z += sz;
				tz += tdz;
				face = sz > 0 ? Direction.NORTH : Direction.SOUTH;
			}
			if (t > 1.0D)
				return BlockHitResult.m_82426_(to, missFace, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
			if (solid(x, y, z))
				return new BlockHitResult(new Vec3(from.f_82479_ + dx * t, from.f_82480_ + dy * t, from.f_82481_ + dz * t), face, new BlockPos(x, y, z), false);
		}
	}

	/** Stand-in: the registry id of a sound, for the log. */
	private static String soundId(SoundEvent sound) {
		return sound == null ? "null" : String.valueOf(sound.m_11660_());
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		log.add("sound " + soundId(sound) + " pitch " + pitch);
	}

	/** playSound(player, x, y, z, sound, source, volume, pitch) */
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		log.add("sound " + soundId(sound) + " pitch " + pitch);
	}

	/** playLocalSound(x, y, z, sound, source, volume, pitch, distanceDelay): heard only on a client. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (m_5776_())
			log.add("sound " + soundId(sound) + " pitch " + pitch);
	}

	public void m_46796_(int type, BlockPos pos, int data) {
		log.add("event " + type + " " + pos + " " + data);
	}

	/** explode(source, damageSource, calculator, x, y, z, radius, fire, interaction) */
	public Explosion m_254877_(Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		// Fire, the calculator and the interaction are ignored and no block breaks, unlike
		// Minecraft's explode.
		Explosion e = new Explosion(this, source, damageSource, x, y, z, radius);
		log.add("explosion " + x + " " + y + " " + z + " r=" + radius);
		if (!m_5776_())
			e.explode();
		return e;
	}

	/** explode(source, x, y, z, radius, fire, interaction) */
	public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		return m_254877_(source, null, null, x, y, z, radius, fire, interaction);
	}

	public boolean m_7967_(Entity entity) {
		// A repeat is kept once and still gives true; Minecraft's server refuses a duplicate UUID
		// with false.
		if (!entityList.contains(entity))
			entityList.add(entity);
		return true;
	}

	/** getEntity(id) */
	public Entity m_6815_(int id) {
		for (Entity e : entityList)
			if (e.m_19879_() == id && !e.m_213877_())
				return e;
		return null;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> predicate) {
		List<T> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(entityList))
			if (!e.m_213877_() && clazz.isInstance(e) && e.m_20191_().m_82381_(box) && predicate.test(clazz.cast(e)))
				out.add(clazz.cast(e));
		return out;
	}

	/** getEntities(except, box, predicate) */
	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
		return m_6443_(Entity.class, box, e -> e != except && predicate.test(e));
	}

	/** getEntities(except, box) */
	public List<Entity> m_45933_(Entity except, AABB box) {
		return m_6249_(except, box, e -> true);
	}

	public enum ExplosionInteraction {
		NONE
	}
}
