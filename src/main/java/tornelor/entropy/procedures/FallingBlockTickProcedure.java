/*
 * Runs once per tick for a falling block entity and picks one of three behaviours from its synced
 * data. A bound block has its motion cleared and is teleported onto the entity whose UUID is in
 * DATA_bind, and it breaks once that entity can no longer be found. Otherwise the block needs a
 * DATA_owner that resolves to an entity, or the server discards it. With an owner, the block
 * records the owner's position in DATA_ownere; while the owner holds a MAGNETIC_HOOK in either
 * hand, the block is steered along the owner's view and damages whatever it touches. Lookups go
 * through a ServerLevel, so on the client they always return null.
 */
package tornelor.entropy.procedures;

import com.mojang.util.UUIDTypeAdapter;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

import tornelor.entropy.entity.BlockFallEntity;
import tornelor.entropy.init.EntropyModItems;

public class FallingBlockTickProcedure {
	/**
	 * The x, y, z arguments place the break effect and centre the damage search, while distances
	 * for steering use the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays zero unless the hook branch below replaces it.
		Vec3 ov = Vec3.f_82478_;
		Entity owner = null;
		// The fall distance is reset every tick, so it never builds up while the block is carried
		// or held.
		entity.f_19789_ = 0;
		if (entity instanceof BlockFallEntity _datEntL1 && _datEntL1.m_20088_().m_135370_(BlockFallEntity.DATA_binded)) {
			entity.m_20256_(new Vec3(0, 0, 0));
			// A bound block follows its bound entity and breaks once that entity is gone
			if (new Object() {
				// Each of these anonymous resolvers parses the string as a UUID and searches the
				// server level for it. A non-server world, a string that fails to parse, or an
				// unknown UUID all come back as null, because the exception is swallowed.
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _serverLevel))
							return null;
						return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, (entity instanceof BlockFallEntity _datEntS ? _datEntS.m_20088_().m_135370_(BlockFallEntity.DATA_bind) : "")) == null) {
				// On the client the lookup above is always null, and this check keeps the client
				// from playing the effect or discarding the block.
				if (!world.m_5776_()) {
					// The level event gets the state id of the default state of the block
					// registered under DATA_type. The name is lower-cased first because resource
					// locations reject upper-case characters.
					world.m_46796_(2001, BlockPos.m_274561_(x, y, z),
							Block.m_49956_(ForgeRegistries.BLOCKS
									.getValue(new ResourceLocation(((entity instanceof BlockFallEntity _datEntS
											? _datEntS.m_20088_().m_135370_(BlockFallEntity.DATA_type)
											: "")).toLowerCase(Locale.ENGLISH)))
									.m_49966_()));
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			} else {
				Entity _ent = entity;
				// Moves the block onto the bound entity's X, Y and Z. Each coordinate comes from a
				// separate lookup of the same UUID.
				_ent.m_6021_(
						new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _serverLevel))
										return null;
									return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, (entity instanceof BlockFallEntity _datEntS1 ? _datEntS1.m_20088_().m_135370_(BlockFallEntity.DATA_bind) : "")).m_20185_(),
						new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _serverLevel))
										return null;
									return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, (entity instanceof BlockFallEntity _datEntS2 ? _datEntS2.m_20088_().m_135370_(BlockFallEntity.DATA_bind) : "")).m_20186_(),
						new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _serverLevel))
										return null;
									return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, (entity instanceof BlockFallEntity _datEntS3 ? _datEntS3.m_20088_().m_135370_(BlockFallEntity.DATA_bind) : "")).m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(
							new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _serverLevel))
											return null;
										return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity instanceof BlockFallEntity _datEntS4 ? _datEntS4.m_20088_().m_135370_(BlockFallEntity.DATA_bind) : "")).m_20185_(),
							new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _serverLevel))
											return null;
										return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity instanceof BlockFallEntity _datEntS5 ? _datEntS5.m_20088_().m_135370_(BlockFallEntity.DATA_bind) : "")).m_20186_(),
							new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _serverLevel))
											return null;
										return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity instanceof BlockFallEntity _datEntS6 ? _datEntS6.m_20088_().m_135370_(BlockFallEntity.DATA_bind) : "")).m_20189_(),
							_ent.m_146908_(), _ent.m_146909_());
			}
		} else {
			// When the block is not bound, DATA_owner must resolve to a live entity, or the else
			// branch at the end discards the block.
			if (new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _serverLevel))
							return null;
						return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, (entity instanceof BlockFallEntity _datEntS ? _datEntS.m_20088_().m_135370_(BlockFallEntity.DATA_owner) : "")) != null) {
				// The owner is resolved once more, and its position is then copied into
				// DATA_ownere as a float vector.
				owner = new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _serverLevel))
								return null;
							return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity instanceof BlockFallEntity _datEntS1 ? _datEntS1.m_20088_().m_135370_(BlockFallEntity.DATA_owner) : ""));
				((BlockFallEntity) entity).m_20088_().m_135381_(BlockFallEntity.DATA_ownere,
						new Vector3f((float) owner.m_20185_(), (float) owner.m_20186_(), (float) owner.m_20189_()));
				// Either hand counts. An owner that is not a LivingEntity is checked against the
				// empty stack, so it never matches.
				if ((((owner instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == EntropyModItems.MAGNETIC_HOOK.get())
						|| ((owner instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
								.m_41720_() == EntropyModItems.MAGNETIC_HOOK.get()))) {
					// While the hook is not being used, the block is held at a point along the owner's view
					if (!((((Player) owner).m_21211_()).m_41720_() == EntropyModItems.MAGNETIC_HOOK.get())) {
						// The target lies along the owner's look direction, 2 blocks closer than
						// the block's current distance, so a block 10 away aims 8 out. This pulls
						// the block in on each tick.
						ov = owner.m_20154_().m_82490_((entity.m_20182_().m_82554_(owner.m_20182_()) - 2));
						if ((entity.m_20182_().m_82554_(owner.m_20182_())) < 2.5) {
							// Inside 2.5 blocks the offset becomes distance + 2, so a block 2 away
							// aims 4 out and is pushed back. The block therefore hovers around 2.5
							// blocks from the owner.
							ov = owner.m_20154_().m_82490_((entity.m_20182_().m_82554_(owner.m_20182_()) + 2));
						}
						// Distances are measured between feet positions, but the target is lifted
						// 1.6 above the owner's feet so the block aims near eye level.
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((ov.m_7096_() + owner.m_20185_()), (ov.m_7098_() + owner.m_20186_() + 1.6), (ov.m_7094_() + owner.m_20189_())));
						// After turning to face the target, the block moves along its own look
						// direction at a fixed 1 / 1.4 ≈ 0.714 blocks per tick, whatever the
						// distance.
						entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ / 1.4, entity.m_20154_().f_82480_ / 1.4, entity.m_20154_().f_82481_ / 1.4));
					}
					{
						// Damage runs whether or not the hook is in use. It searches a 16-block
						// cube centred on (x, y, z), nearest first, and only hits entities whose
						// boxes overlap the block's box.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.0), e -> true)
								.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entity.m_20191_().m_82381_(entityiterator.m_20191_())) {
								// The owner, item entities and experience orbs are never damaged.
								// The source credits the owner, and the amount is DATA_damage.
								if (!(owner == entityiterator)) {
									if (!(entityiterator instanceof ItemEntity)) {
										if (!(entityiterator instanceof ExperienceOrb)) {
											entityiterator.m_6469_(new DamageSource(
													world.m_9598_().m_175515_(Registries.f_268580_)
															.m_246971_(DamageTypes.f_268464_),
													owner), (entity instanceof BlockFallEntity _datEntI
															? _datEntI.m_20088_().m_135370_(BlockFallEntity.DATA_damage)
															: 0));
										}
									}
								}
							}
						}
					}
				}
			} else {
				// With no resolvable owner, only the server side discards the block.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
