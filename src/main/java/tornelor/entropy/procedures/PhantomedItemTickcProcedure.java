/*
 * Drives a floating companion entity on each server tick. It hovers at a random offset around its
 * owner, dives at a hostile target once its cooldown runs out, and strikes with the owner's held
 * item and attack damage. It stays alive only while four things hold: the UUID in DATA_owner
 * resolves, the owner is alive, the owner's main hand is not empty, and one of the owner's first
 * nine slots holds a Blessing of Teletor. State carried between ticks lives in the entity's
 * persistent data (resetxpt, ax, az, cd) and its synced DATA_rt value. Every 15 game ticks the
 * entity also removes itself if its owner has more of these entities nearby than blessings.
 */
package tornelor.entropy.procedures;

import com.github.alexmodguy.alexscaves.server.entity.living.DeepOneBaseEntity;
import com.mojang.util.UUIDTypeAdapter;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.entity.ForsakenTamedEntity;
import tornelor.entropy.entity.PhantomedItemEntity;
import tornelor.entropy.init.EntropyModItems;

public class PhantomedItemTickcProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		Entity owner = null;
		ItemStack is = ItemStack.f_41583_;
		double ix = 0;
		double blessingCount = 0;
		double atkDistance = 0;
		double speed = 0;
		double ecount = 0;

		// Everything below runs on the server only, which the UUID lookups also need, since they
		// return null outside a ServerLevel.
		if (!world.m_5776_()) {
			// DATA_rt counts down by 9 per tick while it is positive, and a hit sets it to 90, so
			// it reaches zero after ten ticks. A value that is not a multiple of 9, such as 5,
			// ends one step below zero at -4 and stays there.
			if ((entity instanceof PhantomedItemEntity _datEntI
					? _datEntI.m_20088_().m_135370_(PhantomedItemEntity.DATA_rt)
					: 0) > 0 && entity instanceof PhantomedItemEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(PhantomedItemEntity.DATA_rt,
						(entity instanceof PhantomedItemEntity _datEntI
								? _datEntI.m_20088_().m_135370_(PhantomedItemEntity.DATA_rt)
								: 0) - 9);
			// resetxpt counts ticks, and a new hover offset is rolled whenever it is a multiple of
			// 120, including the very first tick at 0.
			if (entity.getPersistentData().m_128459_("resetxpt") % 120 == 0) {
				// nextInt is inclusive, so each axis gets 20..50 times 0.1, which is 2.0 to 5.0
				// blocks, with a coin-flip sign. For example, a roll of 37 with a sign roll of 1
				// gives ax = -3.7.
				if (Mth.m_216271_(RandomSource.m_216327_(), 0, 1) == 0) {
					entity.getPersistentData().m_128347_("ax",
							Mth.m_216271_(RandomSource.m_216327_(), 20, 50) * 0.1);
				} else {
					entity.getPersistentData().m_128347_("ax",
							Mth.m_216271_(RandomSource.m_216327_(), 20, 50) * -0.1);
				}
				if (Mth.m_216271_(RandomSource.m_216327_(), 0, 1) == 0) {
					entity.getPersistentData().m_128347_("az",
							Mth.m_216271_(RandomSource.m_216327_(), 20, 50) * 0.1);
				} else {
					entity.getPersistentData().m_128347_("az",
							Mth.m_216271_(RandomSource.m_216327_(), 20, 50) * -0.1);
				}
			}
			entity.getPersistentData().m_128347_("resetxpt", (entity.getPersistentData().m_128459_("resetxpt") + 1));
			// The lookup returns null when the level is not a ServerLevel or when the stored text
			// does not parse as a UUID. An owner that cannot be found therefore removes this
			// entity.
			if (null == (new Object() {
				public Entity get(LevelAccessor _world, String uuid) {
					try {
						if (!(_world instanceof ServerLevel serverLevel))
							return null;
						return serverLevel
								.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, entity instanceof PhantomedItemEntity _datEnt ? _datEnt.m_20088_().m_135370_(PhantomedItemEntity.DATA_owner) : ""))) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				owner = (new Object() {
					public Entity get(LevelAccessor _world, String uuid) {
						try {
							if (!(_world instanceof ServerLevel serverLevel))
								return null;
							return serverLevel
									.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, entity instanceof PhantomedItemEntity _datEnt ? _datEnt.m_20088_().m_135370_(PhantomedItemEntity.DATA_owner) : ""));
				// The owner must be alive and hold a non-empty main-hand item. An owner that is
				// not a LivingEntity counts as empty-handed and falls into the removal branch of
				// the outer else.
				if (!(ItemStack.f_41583_.m_41720_() == ((owner instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_())) && owner.m_6084_()) {
					ix = 0;
					blessingCount = 0;
					{
						AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
						owner.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
						if (_iitemhandlerref.get() != null) {
							// ix is bumped before the test, so the loop stops on the tenth slot
							// and only slots 0 to 8 are checked. blessingCount counts slots
							// holding the blessing, not stack sizes.
							for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
								ItemStack _itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
								ix = ix + 1;
								if (ix > 9)
									break;
								if (_itemstackiterator
										.m_41720_() == EntropyModItems.BLESSING_OF_TELETOR.get()) {
									blessingCount = blessingCount + 1;
								}
							}
						}
					}
					if (blessingCount <= 0) {
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					} else {
						// cd falls by one each tick. An attack is tried only once cd is below
						// zero, and a landed hit sets it back to 30..50.
						entity.getPersistentData().m_128347_("cd", (entity.getPersistentData().m_128459_("cd") - 1));
						speed = 0.7;
						// An atkDistance of 16 gives a 19.2-block leash for the owner's lastAtk
						// entity and a 32-wide search box (16 each way) for monsters.
						atkDistance = 16;
						if (entity.getPersistentData().m_128459_("cd") < 0) {
							// The owner's lastAtk UUID is used instead of a search when it
							// resolves to a living entity within 19.2 blocks of the owner.
							if (null != (new Object() {
								public Entity get(LevelAccessor _world, String uuid) {
									try {
										if (!(_world instanceof ServerLevel serverLevel))
											return null;
										return serverLevel
												.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, owner.getPersistentData().m_128461_("lastAtk")))
									&& (owner.m_20182_().m_82554_((new Object() {
										public Entity get(LevelAccessor _world, String uuid) {
											try {
												if (!(_world instanceof ServerLevel serverLevel))
													return null;
												return serverLevel
														.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (Exception e) {
												return null;
											}
										}
									}.get(world, owner.getPersistentData().m_128461_("lastAtk"))).m_20182_()) <= atkDistance * 1.2)
									&& ((new Object() {
										public Entity get(LevelAccessor _world, String uuid) {
											try {
												if (!(_world instanceof ServerLevel serverLevel))
													return null;
												return serverLevel
														.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (Exception e) {
												return null;
											}
										}
									}.get(world, owner.getPersistentData().m_128461_("lastAtk"))).m_6084_())) {
								target = (new Object() {
									public Entity get(LevelAccessor _world, String uuid) {
										try {
											if (!(_world instanceof ServerLevel serverLevel))
												return null;
											return serverLevel
													.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, owner.getPersistentData().m_128461_("lastAtk")));
							} else {
								// The scan only runs when some Monster is in the box around the
								// owner. The list is sorted nearest first and the first match
								// ends it, so the nearest eligible monster is the one kept.
								if ((!world
										.m_6443_(Monster.class,
												AABB.m_165882_(
														new Vec3(owner
																.m_20185_(),
																owner.m_20186_(),
																owner
																		.m_20189_()),
														atkDistance * 2, atkDistance * 2, atkDistance * 2),
												e -> true)
										.isEmpty())) {
									target = null;
									{
										var _center = new Vec3(owner.m_20185_(), owner
												.m_20186_(), owner.m_20189_());

										for (Entity entityiterator : world
												.m_6443_(Entity.class,
														new AABB(_center, _center)
																.m_82400_(atkDistance * 2.0 / 2),
														e -> true)
												.stream()
												.sorted(Comparator
														.comparingDouble(
																_entcnd -> _entcnd
																		.m_20238_(_center)))
												.toList()) {
											if (entityiterator instanceof Monster) {
												if (!(entityiterator instanceof ForsakenTamedEntity || entityiterator instanceof DeepOneBaseEntity)) {
													{
														target = entityiterator;
														break;
													}
												}
											}
										}
									}
								}
							}
						}
						// On the attack run the entity aims at the middle of the target's height
						// and flies along the new look direction at 0.7 per tick.
						if (!(null == target) && entity.getPersistentData().m_128459_("cd") < 0) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, (new Vec3(target.m_20185_(),
									target.m_20186_() + target.m_20206_() / 2, target.m_20189_())));
							entity.m_20256_(new Vec3(
									(entity.m_20154_().f_82479_ * speed),
									(entity.m_20154_().f_82480_ * speed),
									(entity.m_20154_().f_82481_ * speed)));
							// A hit needs the two bounding boxes to overlap.
							if (entity.m_20191_().m_82381_((target.m_20191_()))) {
								// On contact DATA_rt restarts at 90. The target's hurt cooldown is
								// then cleared before the blow, so the damage is not swallowed by
								// an earlier hit.
								if (entity instanceof PhantomedItemEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(PhantomedItemEntity.DATA_rt, 90);
								((LivingEntity) target).f_19802_ = 0;
								is = (owner instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
								// For any item other than the alexscaves primitive club, the held
								// item's on-hit logic runs first. Either way, the damage is
								// attributed to the owner and equals the owner's attack damage
								// attribute.
								if (!(ForgeRegistries.ITEMS
										.getKey((owner instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
												.m_41720_())
										.toString().equals("alexscaves:primitive_club"))) {
									is.m_41720_().m_7579_(is, (LivingEntity) target, (LivingEntity) owner);
									target.m_6469_(new DamageSource(
											world.m_9598_()
													.m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268464_),
											owner),
											(float) ((LivingEntity) owner)
													.m_21051_(
															Attributes.f_22281_).m_22135_());
								} else {
									target.m_6469_(new DamageSource(
											world.m_9598_()
													.m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268464_),
											owner),
											(float) ((LivingEntity) owner)
													.m_21051_(
															Attributes.f_22281_).m_22135_());
								}
								((LivingEntity) target).f_19802_ = 0;
								// After the hit the hurt cooldown is cleared again, and cd is
								// rerolled to 30..50 ticks.
								entity.getPersistentData().m_128347_("cd",
										Mth.m_216271_(RandomSource.m_216327_(), 30, 50));
							}
						} else {
							// On the idle run the entity steers toward the hover point: ax and az
							// around the owner, at 1.2 times the owner's height, moving 0.9 per
							// tick.
							speed = 0.9;
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, (new Vec3(
									owner.m_20185_() + entity.getPersistentData().m_128459_("ax"),
									owner.m_20186_() + owner.m_20206_() * 1.2,
									owner.m_20189_() + entity.getPersistentData().m_128459_("az"))));
							// Within 0.9 of the point the entity stops instead of stepping,
							// because a full 0.9 step would carry it past the point.
							if ((new Vec3(
									owner.m_20185_() + entity.getPersistentData().m_128459_("ax"),
									owner.m_20186_() + owner.m_20206_() * 1.2,
									owner.m_20189_() + entity.getPersistentData().m_128459_("az")))
									.m_82554_(entity.m_20182_()) > speed) {
								entity.m_20256_(new Vec3(
										(entity.m_20154_().f_82479_ * speed),
										(entity.m_20154_().f_82480_ * speed),
										(entity.m_20154_().f_82481_ * speed)));
							} else {
								entity.m_20256_(new Vec3(0, 0, 0));
							}
							if (null == target) {
								{
									// With no target, the entity takes the owner's yaw and pitch.
									// It also writes them into the previous-tick, body and head
									// rotations, so the turn is not interpolated.
									Entity _ent = entity;
									_ent.m_146922_(owner.m_146908_());
									_ent.m_146926_(owner.m_146909_());
									_ent.m_5618_(_ent.m_146908_());
									_ent.m_5616_(_ent.m_146908_());
									_ent.f_19859_ = _ent.m_146908_();
									_ent.f_19860_ = _ent.m_146909_();
									if (_ent instanceof LivingEntity _entity) {
										_entity.f_20884_ = _entity.m_146908_();
										_entity.f_20886_ = _entity.m_146908_();
									}
								}
							} else {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, (new Vec3(target.m_20185_(),
										target.m_20186_() + target.m_20206_() / 2, target.m_20189_())));
							}
						}
					}
				} else {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				// Every 15 game ticks the blessing count is taken again, with the same nine-slot
				// limit, to cap how many of these entities one owner may keep.
				if (world.m_8044_() % 15 == 0) {
					ix = 0;
					blessingCount = 0;
					{
						AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
						owner.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
						if (_iitemhandlerref.get() != null) {
							for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
								ItemStack _itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
								ix = ix + 1;
								if (ix > 9)
									break;
								if ((_itemstackiterator
										.m_41720_()) == (EntropyModItems.BLESSING_OF_TELETOR.get())) {
									blessingCount = blessingCount + 1;
								}
							}
						}
					}
					if (blessingCount > 0) {
						ecount = 0;
						{
							var _center = new Vec3(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
							// Counts PhantomedItemEntity instances within 32 blocks each way of
							// the owner whose stored owner resolves to this same owner object.
							// This entity counts too when it is in range.
							for (Entity entityiterator : world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32),
											e -> true)
									.stream()
									.sorted(Comparator
											.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList()) {
								if ((entityiterator instanceof PhantomedItemEntity) && ((new Object() {
									public Entity get(LevelAccessor _world, String uuid) {
										try {
											if (!(_world instanceof ServerLevel serverLevel))
												return null;
											return serverLevel
													.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, entityiterator instanceof PhantomedItemEntity _datEnt ? _datEnt.m_20088_()
										.m_135370_(PhantomedItemEntity.DATA_owner) : "")) == owner)) {
									ecount = ecount + 1;
								}
							}
						}
						// Having more of them than blessings, for example 3 with 2 blessings,
						// makes this one remove itself.
						if (ecount > blessingCount) {
							if (!entity.m_9236_().m_5776_())
								entity.m_146870_();
						}
					}
				}
			}
		}
	}
}
