/*
 * Drives one step of a beam-firing eye entity bound to a player. The owner is found from the UUID
 * string in the eye's DATA_owner field, and the owner's held DARK_HEART stack supplies the
 * enchantment levels. Each call advances DATA_chargeTime, turns the eye toward the owner's view
 * and moves it in front of the owner's head. Once the charge passes 40, each call also casts a
 * stepped beam that damages entities, wears the item and shakes the owner's screen. The eye is
 * discarded when the owner cannot be found, or when the owner is no longer using a DARK_HEART,
 * which also starts the item's cooldown.
 */
package tornelor.entropy.procedures;

import com.mojang.util.UUIDTypeAdapter;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.entity.DarkEyeEntity;
import tornelor.entropy.init.EntropyModEnchantments;
import tornelor.entropy.init.EntropyModItems;
import tornelor.entropy.init.EntropyModParticleTypes;
import tornelor.entropy.network.EntropyModVariables;

/**
 * Stateless holder for a single static entry point. All state between calls lives in the eye's
 * synced data (DATA_owner, DATA_chargeTime) and in the owner's player-variables capability.
 */
public class DarkEyeTiclProcedure {
    /**
     * Returns at once on a null entity. The owner lookups only succeed when the world is a
     * ServerLevel, so on a client level the outer check fails and the else branch runs its own
     * client-side guard.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        // Beam geometry scratch values. They are filled only inside the charged branch and read
        // only there.
        double Dist = 0;
        double z1 = 0;
        double y1 = 0;
        double z2 = 0;
        double x1 = 0;
        double y2 = 0;
        double x2 = 0;
        Vec3 mvc = Vec3.f_82478_;
        Vec3 vecn = Vec3.f_82478_;
        Entity owner = null;
        ItemStack itm = ItemStack.f_41583_;
        // Resolves the owner by parsing the stored UUID string and asking the ServerLevel for that
        // entity. A string that fails to parse throws inside the try and yields null, so a missing
        // or broken owner takes the discard branch at the end.
        if ((new Object() {
            public Entity get(LevelAccessor _world, String _uuid) {
                try {
                    if (!(_world instanceof ServerLevel _serverLevel)) return null;
                    return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                } catch (Exception e) {
                    return null;
                }
            }
        }
                .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : "")) != null) {
            // Only a player owner goes on. An owner that resolves but is not a Player skips every
            // step below and is not discarded on this call.
            if ((new Object() {
                public Entity get(LevelAccessor _world, String _uuid) {
                    try {
                        if (!(_world instanceof ServerLevel _serverLevel)) return null;
                        return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
                    .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : "")) instanceof Player) {
                owner = (new Object() {
                    public Entity get(LevelAccessor _world, String _uuid) {
                        try {
                            if (!(_world instanceof ServerLevel _serverLevel)) return null;
                            return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                        } catch (Exception e) {
                            return null;
                        }
                    }
                }
                        .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : ""));
                // Reads the main hand first and falls back to the off hand when the main hand is
                // not a DARK_HEART. The off-hand stack is used even when it is something else, so
                // every enchantment level below comes from whichever stack was picked.
                if ((owner instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                        .m_41720_() == EntropyModItems.DARK_HEART.get()) {
                    itm = (owner instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
                } else {
                    itm = (owner instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
                }
                // A charge of zero marks the first call for this eye, before any increment, so the
                // spawn sound plays once. The server broadcasts the sound to nearby players, while
                // a client level plays it only locally.
                if ((entity instanceof DarkEyeEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkEyeEntity.DATA_chargeTime) : 0) == 0) {
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entropy:darkeye_spawn")),
                                    SoundSource.VOICE, 3, 1);
                        } else {
                            _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entropy:darkeye_spawn")),
                                    SoundSource.VOICE, 3, 1, false);
                        }
                    }
                }
                // The QUICK_CHARGE bonus is added only while the charge is under 40. Example:
                // level 2 at charge 0 adds 2, and the base increment below makes it 3 after the
                // first call.
                if (EnchantmentHelper.m_44843_((EntropyModEnchantments.QUICK_CHARGE.get()), itm) != 0) {
                    if ((entity instanceof DarkEyeEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkEyeEntity.DATA_chargeTime) : 0) < 40) {
                        if (entity instanceof DarkEyeEntity _datEntSetI)
                            _datEntSetI.m_20088_().m_135381_(DarkEyeEntity.DATA_chargeTime,
                                    ((entity instanceof DarkEyeEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkEyeEntity.DATA_chargeTime) : 0)
                                            + itm.getEnchantmentLevel(EntropyModEnchantments.QUICK_CHARGE.get())));
                    }
                }
                // The base increment runs on every call, after the bonus. Without QUICK_CHARGE the
                // charge after call n is exactly n.
                if (entity instanceof DarkEyeEntity _datEntSetI)
                    _datEntSetI.m_20088_().m_135381_(DarkEyeEntity.DATA_chargeTime,
                            ((entity instanceof DarkEyeEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkEyeEntity.DATA_chargeTime) : 0) + 1));
                {
                    // Turns the eye partway from its own look vector toward the owner's look
                    // vector. The blend factor is 0.15 plus 0.1 per FLEXIBLE level, so level 2
                    // moves it 35% of the way on each call. The blended vector is then converted
                    // to yaw and pitch.
                    Entity _ent = entity;
                    _ent.m_146922_((float) new Object() {
                        // Yaw comes from the horizontal part of the vector: the angle is acos(z /
                        // horizontal length), with its sign flipped by x. For example, (0,0,1)
                        // gives 0 degrees and (-1,0,0) gives +90 degrees. A purely vertical or
                        // zero vector leaves the yaw at 0.
                        public double yaw(Vec3 _vec3) {
                            double _yaw = 0;
                            double _d0 = _vec3.m_165924_();
                            double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                            if (_d0 > 0)
                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                            return _yaw;
                        }
                    }
                            .yaw(entity.m_20154_().m_165921_((new Object() {
                                        public Entity get(LevelAccessor _world, String _uuid) {
                                            try {
                                                if (!(_world instanceof ServerLevel _serverLevel)) return null;
                                                return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                                            } catch (Exception e) {
                                                return null;
                                            }
                                        }
                                    }
                                    .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : "")
                                    .m_20154_()), (0.15 + itm.getEnchantmentLevel(EntropyModEnchantments.FLEXIBLE.get()) * 0.1))));
                    _ent.m_146926_((float) new Object() {
                        // Pitch is acos(y / length) minus 90, so straight up (0,1,0) gives -90 and
                        // any horizontal vector gives 0. A zero-length vector yields 0.
                        public double pitch(Vec3 _vec3) {
                            double _pitch = 0;
                            double _d0 = _vec3.m_82553_();
                            if (_d0 > 0)
                                _pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
                            return _pitch;
                        }
                    }
                            .pitch(entity.m_20154_().m_165921_((new Object() {
                                        public Entity get(LevelAccessor _world, String _uuid) {
                                            try {
                                                if (!(_world instanceof ServerLevel _serverLevel)) return null;
                                                return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                                            } catch (Exception e) {
                                                return null;
                                            }
                                        }
                                    }
                                    .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : "")
                                    .m_20154_()), (0.15 + itm.getEnchantmentLevel(EntropyModEnchantments.FLEXIBLE.get()) * 0.1))));
                    // Copies the new yaw into the body and head rotations and into the
                    // previous-tick fields. Without this, the rendered eye would interpolate from
                    // its old angle instead of snapping to the new aim.
                    _ent.m_5618_(_ent.m_146908_());
                    _ent.m_5616_(_ent.m_146908_());
                    _ent.f_19859_ = _ent.m_146908_();
                    _ent.f_19860_ = _ent.m_146909_();
                    if (_ent instanceof LivingEntity _entity) {
                        _entity.f_20884_ = _entity.m_146908_();
                        _entity.f_20886_ = _entity.m_146908_();
                    }
                }
                {
                    // Places the eye at the owner's position, one block up, offset by the eye's
                    // own look vector. That vector was just updated above, so the eye sits about
                    // one block along its current aim from the owner's head height.
                    Entity _ent = entity;
                    _ent.m_6021_((new Object() {
                                public Entity get(LevelAccessor _world, String _uuid) {
                                    try {
                                        if (!(_world instanceof ServerLevel _serverLevel)) return null;
                                        return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                                    } catch (Exception e) {
                                        return null;
                                    }
                                }
                            }
                            .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : "")
                            .m_20185_() + entity.m_20154_().f_82479_),
                            (new Object() {
                                public Entity get(LevelAccessor _world, String _uuid) {
                                    try {
                                        if (!(_world instanceof ServerLevel _serverLevel)) return null;
                                        return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                                    } catch (Exception e) {
                                        return null;
                                    }
                                }
                            }
                                    .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : "")
                                    .m_20186_() + 1 + entity.m_20154_().f_82480_),
                            (new Object() {
                                public Entity get(LevelAccessor _world, String _uuid) {
                                    try {
                                        if (!(_world instanceof ServerLevel _serverLevel)) return null;
                                        return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                                    } catch (Exception e) {
                                        return null;
                                    }
                                }
                            }
                                    .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : "")
                                    .m_20189_() + entity.m_20154_().f_82481_));
                    if (_ent instanceof ServerPlayer _serverPlayer) {
                        _serverPlayer.f_8906_.m_9774_(
                                (new Object() {
                                    public Entity get(LevelAccessor _world, String _uuid) {
                                        try {
                                            if (!(_world instanceof ServerLevel _serverLevel)) return null;
                                            return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                                        } catch (Exception e) {
                                            return null;
                                        }
                                    }
                                }
                                        .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : "")
                                        .m_20185_() + entity.m_20154_().f_82479_),
                                (new Object() {
                                    public Entity get(LevelAccessor _world, String _uuid) {
                                        try {
                                            if (!(_world instanceof ServerLevel _serverLevel)) return null;
                                            return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                                        } catch (Exception e) {
                                            return null;
                                        }
                                    }
                                }
                                        .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : "")
                                        .m_20186_() + 1 + entity.m_20154_().f_82480_),
                                (new Object() {
                                    public Entity get(LevelAccessor _world, String _uuid) {
                                        try {
                                            if (!(_world instanceof ServerLevel _serverLevel)) return null;
                                            return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                                        } catch (Exception e) {
                                            return null;
                                        }
                                    }
                                }
                                        .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : "")
                                        .m_20189_() + entity.m_20154_().f_82481_),
                                _ent.m_146908_(), _ent.m_146909_());
                    }
                }
                // The beam fires only while the charge is above 40. Without QUICK_CHARGE that
                // first happens on the 41st call.
                if ((entity instanceof DarkEyeEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkEyeEntity.DATA_chargeTime) : 0) > 40) {
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(),
                                entity.m_20186_(), entity.m_20189_(), 8, 0.2, 0.2, 0.2, 0.2);
                    // The item is worn only for non-creative owners, and only on calls where the
                    // charge is a multiple of 6. For example, at charges 42, 48 and 54.
                    if (!(((owner instanceof Player _plr && _plr.m_150110_().f_35937_)) || ((entity instanceof DarkEyeEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkEyeEntity.DATA_chargeTime) : 0) % 6) != 0)) {
                        {
                            ItemStack _ist = (itm);
                            // Applies 2 points of wear through the stack's random-aware damage
                            // call. When that call reports the stack broke, one item is removed
                            // and the damage value is reset to zero.
                            if (_ist.m_220157_(2, RandomSource.m_216327_(), null)) {
                                _ist.m_41774_(1);
                                _ist.m_41721_(0);
                            }
                        }
                    }
                    // Plays the firing sound on every 4th charge value rather than on each call,
                    // so the sound does not restart every step.
                    if ((entity instanceof DarkEyeEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkEyeEntity.DATA_chargeTime) : 0) % 4 == 0) {
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entropy:dark_leaser")),
                                        SoundSource.VOICE, 5, 1);
                            } else {
                                _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entropy:dark_leaser")),
                                        SoundSource.VOICE, 5, 1, false);
                            }
                        }
                    }
                    // The beam starts 0.3 above the eye's position. The direction is the look
                    // vector normalised and scaled to 0.25, so each of the 128 steps below covers
                    // a quarter block, for a reach of at most 32 blocks.
                    Dist = 0.25;
                    x1 = entity.m_20185_();
                    y1 = entity.m_20186_() + 0.3;
                    z1 = entity.m_20189_();
                    x2 = x1 + entity.m_20154_().f_82479_;
                    y2 = y1 + entity.m_20154_().f_82480_;
                    z2 = z1 + entity.m_20154_().f_82481_;
                    vecn = new Vec3(x1, y1, z1);
                    mvc = new Vec3(x2 - x1, y2 - y1, z2 - z1).m_82541_().m_82490_(Dist);
                    // step the beam along the look direction, hurting everything but the owner, until it hits a solid block
                    for (int index0 = 0; index0 < 128; index0++) {
                        // Sparse trail particles: each step has a 3% chance, so a full-length beam
                        // shows about four on average.
                        if (Math.random() < 0.03) {
                            if (world instanceof ServerLevel _level)
                                _level.m_8767_(ParticleTypes.f_123755_, vecn.m_7096_(), vecn.m_7098_(),
                                        vecn.m_7094_(), 1, 0.1, 0.1, 0.1, 0);
                        }
                        {
                            Vec3 _center = new Vec3(vecn.m_7096_(), vecn.m_7098_(), vecn.m_7094_());
                            // Collects entities whose boxes meet a 1x1x1 cube around the current
                            // point, sorted by distance from it. Because the steps are only 0.25
                            // apart, consecutive cubes overlap, and the same entity can be found
                            // on several steps of one beam.
                            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
                                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                            for (Entity entityiterator : _entfound) {
                                // The owner is excluded by comparing against a fresh lookup of the
                                // same UUID. Everything else in range, including non-living
                                // entities, gets a hurt call.
                                if (((entityiterator != (new Object() {
                                    public Entity get(LevelAccessor _world, String _uuid) {
                                        try {
                                            if (!(_world instanceof ServerLevel _serverLevel)) return null;
                                            return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                                        } catch (Exception e) {
                                            return null;
                                        }
                                    }
                                }
                                        .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : ""))))) {
                                    // The damage is credited to the owner as the causing entity.
                                    // The amount is 6 plus 3 per BLAZE level, so BLAZE 2 deals 12
                                    // per hit.
                                    entityiterator.m_6469_(new DamageSource(
                                                    world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
                                                    (new Object() {
                                                        public Entity get(LevelAccessor _world, String _uuid) {
                                                            try {
                                                                if (!(_world instanceof ServerLevel _serverLevel)) return null;
                                                                return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                                                            } catch (Exception e) {
                                                                return null;
                                                            }
                                                        }
                                                    }
                                                            .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : ""))),
                                            6 + itm.getEnchantmentLevel(EntropyModEnchantments.BLAZE.get()) * 3);
                                }
                            }
                        }
                        // The beam advances only while the block at the current point does not
                        // occlude. On the first occluding block it emits impact particles and
                        // stops, so damage never reaches past a wall.
                        if (!(world.m_8055_(BlockPos.m_274561_(vecn.m_7096_(), vecn.m_7098_(), vecn.m_7094_()))).m_60815_()) {
                            vecn = vecn.m_82549_(mvc);
                        } else {
                            if (world instanceof ServerLevel _level)
                                _level.m_8767_(ParticleTypes.f_123813_, vecn.m_7096_(), vecn.m_7098_() + 0.3,
                                        vecn.m_7094_(), 1, 0.2, 0.2, 0.2, 0);
                            if (world instanceof ServerLevel _level)
                                _level.m_8767_(
                                        EntropyModParticleTypes.BLACK_SMOKE.get(),
                                        vecn.m_7096_(), vecn.m_7098_() + 0.3,
                                        vecn.m_7094_(), 1, 0.2, 0.2, 0.2, 0);
                            break;
                        }
                    }
                    {
                        // Sets the owner's shake time to 12 on every firing call and syncs it to
                        // that player. The capability is only touched when the owner carries it.
                        double _setval = 12;
                        (new Object() {
                            public Entity get(LevelAccessor _world, String _uuid) {
                                try {
                                    if (!(_world instanceof ServerLevel _serverLevel)) return null;
                                    return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                                } catch (Exception e) {
                                    return null;
                                }
                            }
                        }
                                .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : ""))
                                .getCapability(EntropyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.shaketime = _setval;
                                    capability.syncPlayerVariables(
                                            (new Object() {
                                                public Entity get(LevelAccessor _world, String _uuid) {
                                                    try {
                                                        if (!(_world instanceof ServerLevel _serverLevel)) return null;
                                                        return _serverLevel.m_8791_(UUIDTypeAdapter.fromString(_uuid));
                                                    } catch (Exception e) {
                                                        return null;
                                                    }
                                                }
                                            }
                                                    .get(world, entity instanceof DarkEyeEntity _datEntS ? _datEntS.m_20088_().m_135370_(DarkEyeEntity.DATA_owner) : "")));
                                });
                    }
                }
                // Keeps the eye alive only while the owner is still actively using a DARK_HEART.
                // Releasing it, or using any other item, ends the eye on this call.
                if (!(((Player) (owner)).m_6117_()) || !(((Player) (owner))
                        .m_21211_()
                        .m_41720_() == EntropyModItems.DARK_HEART.get())) {
                    // The cooldown scales with the charge beyond 40, divided by 1.6 and truncated.
                    // For example, releasing at charge 120 gives (120 - 40) / 1.6 = 50 ticks.
                    if (owner instanceof Player _player)
                        _player.m_36335_().m_41524_(EntropyModItems.DARK_HEART.get(),
                                (int) ((((entity instanceof DarkEyeEntity _datEntI ? _datEntI.m_20088_().m_135370_(DarkEyeEntity.DATA_chargeTime) : 0) - 40) / 1.6)));
                    // Removal happens only on the server side. A client-side instance is left for
                    // the server to remove.
                    if (!entity.m_9236_().m_5776_())
                        entity.m_146870_();
                }
            }
        } else {
            // No resolvable owner means the eye cannot aim or fire, so it is removed on the
            // server.
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
        }
    }
}
