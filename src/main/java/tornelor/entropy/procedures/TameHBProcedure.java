/*
 * Handles a player right-clicking an entity. Feed turns a wild Hullbreaker into a tamed copy, and
 * a totem of possession does the same for a Forsaken. Taming saves the wild mob's data, spawns the
 * tamed type at the click position, loads the data into it, removes the original and records the
 * owner. Outside creative, one matching item is used per hand holding it. Separately, when m_6144_
 * is true for the clicker, the owner of a tamed mob toggles its stand flag and gets a message.
 */
package tornelor.entropy.procedures;

import com.github.alexmodguy.alexscaves.server.entity.living.ForsakenEntity;
import com.github.alexmodguy.alexscaves.server.entity.living.HullbreakerEntity;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.entity.ForsakenTamedEntity;
import tornelor.entropy.entity.HullBreakerTamedEntity;
import tornelor.entropy.init.EntropyModEntities;
import tornelor.entropy.init.EntropyModItems;
import tornelor.entropy.init.EntropyModParticleTypes;

@Mod.EventBusSubscriber
public class TameHBProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Returns early unless the event's hand equals what m_7655_ gives for the interacting
		// player.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The coordinates are the three components of the event's position. The clicked target
		// becomes entity and the player becomes sourceentity.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity eg = null;
		String uuidowner = "";
		boolean st = false;

		// Feed in either of the two held stacks qualifies. A source that is not a LivingEntity is
		// tested with ItemStack.f_41583_ instead.
		if ((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == EntropyModItems.SEAFOOD_FEED.get()
				|| (sourceentity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == EntropyModItems.SEAFOOD_FEED.get()) {
			eg = world instanceof Level _level ? new HullBreakerTamedEntity(EntropyModEntities.HULL_BREAKER_TAMED.get(), _level) : null;
			eg = sourceentity;
			// This outer test also admits tamed Hullbreakers, because only the inner check
			// excludes HullBreakerTamedEntity. For them the feed is still consumed below, but no
			// new copy spawns.
			if (entity instanceof HullbreakerEntity) {
				if (!(entity instanceof HullBreakerTamedEntity)) {
					((Mob) entity).m_6710_(null);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123750_, x, y + 2, z, 8, 1, 1, 1, 1);
					if (world instanceof ServerLevel _level) {
						Entity entitytospawn = EntropyModEntities.HULL_BREAKER_TAMED.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entitytospawn != null) {
							entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							// Saving the wild mob into ct before it is removed lets the tamed copy
							// inherit its stored state when ct is loaded.
							CompoundTag ct = new CompoundTag();
							entity.m_20240_(ct);
							// The tamed mob keeps its own UUID, under which the level knows it.
							ct.m_128362_("UUID", entitytospawn.m_20148_());
							// The wild mob is removed only when m_5776_ of its level is false.
							if (!entity.m_9236_().m_5776_())
								entity.m_146870_();
							entitytospawn.m_20258_(ct);
							((HullBreakerTamedEntity) entitytospawn).m_20088_().m_135381_(HullBreakerTamedEntity.Owner, sourceentity.m_19879_());
							((HullBreakerTamedEntity) entitytospawn).m_20088_().m_135381_(HullBreakerTamedEntity.OwnerUUID, sourceentity.m_20149_());
						}
					}
				}
				// checkGamemode is true only for creative. A ServerPlayer is checked through its
				// f_8941_ field, a client-side Player through the client's player info, and any
				// other entity yields false, so non-players still consume items.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(sourceentity)) {
					// The two hand checks are independent: with feed in both stacks, each loses
					// one item, two in total.
					if ((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == EntropyModItems.SEAFOOD_FEED.get()) {
						(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					}
					if ((sourceentity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == EntropyModItems.SEAFOOD_FEED.get()) {
						(sourceentity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					}
				}
			}
		}

		// The totem is looked up by registry id on each comparison; holding it in either stack
		// qualifies.
		if ((((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:totem_of_possession")))
				|| ((sourceentity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:totem_of_possession"))))) {
			// Unlike the Hullbreaker branch, the tamed exclusion sits in this outer test, so
			// clicking an already tamed Forsaken consumes no totem.
			if (entity instanceof ForsakenEntity && !(entity instanceof ForsakenTamedEntity)) {
				((Mob) entity).m_6710_(null);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(EntropyModParticleTypes.BLACK_SMOKE.get(), x, y + 2, z, 8, 1, 1, 1, 1);
				if (world instanceof ServerLevel _level) {
					Entity entitytospawn = EntropyModEntities.FORSAKEN_TAMED.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entitytospawn != null) {
						entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						CompoundTag ct = new CompoundTag();
						entity.m_20240_(ct);
						ct.m_128362_("UUID", entitytospawn.m_20148_());
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
						entitytospawn.m_20258_(ct);
						((ForsakenTamedEntity) entitytospawn).m_20088_().m_135381_(ForsakenTamedEntity.Owner, sourceentity.m_19879_());
						((ForsakenTamedEntity) entitytospawn).m_20088_().m_135381_(ForsakenTamedEntity.OwnerUUID, sourceentity.m_20149_());
					}
				}
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(sourceentity)) {
					if (((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:totem_of_possession")))) {
						(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					}
					if (((sourceentity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:totem_of_possession")))) {
						(sourceentity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					}
				}
			}
		}

		// The stand toggle needs m_6144_ to be true for the clicker and a tamed target of either
		// kind.
		if (sourceentity.m_6144_() && (entity instanceof ForsakenTamedEntity || entity instanceof HullBreakerTamedEntity)) {
			if (entity instanceof ForsakenTamedEntity) {
				// st keeps the stand value from before the toggle, and uuidowner stays empty
				// unless one of these reads runs.
				uuidowner = ((ForsakenTamedEntity) entity).m_20088_().m_135370_(ForsakenTamedEntity.OwnerUUID);
				st = ((ForsakenTamedEntity) entity).m_20088_().m_135370_(ForsakenTamedEntity.stand);
			}
			if (entity instanceof HullBreakerTamedEntity) {
				uuidowner = ((HullBreakerTamedEntity) entity).m_20088_().m_135370_(HullBreakerTamedEntity.OwnerUUID);
				st = ((HullBreakerTamedEntity) entity).m_20088_().m_135370_(HullBreakerTamedEntity.stand);
			}
			// Only a clicker whose m_20149_ string equals the stored OwnerUUID can toggle; anyone
			// else causes no change and gets no message.
			if (sourceentity.m_20149_().equals(uuidowner)) {
				if (entity instanceof HullBreakerTamedEntity) {
					((HullBreakerTamedEntity) entity).m_20088_().m_135381_(HullBreakerTamedEntity.stand,
							!((HullBreakerTamedEntity) entity).m_20088_().m_135370_(HullBreakerTamedEntity.stand));
				}
				if (entity instanceof ForsakenTamedEntity) {
					((ForsakenTamedEntity) entity).m_20088_().m_135381_(ForsakenTamedEntity.stand, !((ForsakenTamedEntity) entity).m_20088_().m_135370_(ForsakenTamedEntity.stand));
				}
				// Because st holds the old value, a mob that was standing reports the follow text
				// and one that was not reports the stay text. The text is the mob's display name,
				// a space and the translated key, sent only to a Player whose level has m_5776_
				// false.
				if (st) {
					if ((sourceentity) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " " + Component.m_237115_("text.entropy.follow").getString())), (true));
				} else {
					if ((sourceentity) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " " + Component.m_237115_("text.entropy.stay").getString())), (true));
				}
			}
		}
	}
}
