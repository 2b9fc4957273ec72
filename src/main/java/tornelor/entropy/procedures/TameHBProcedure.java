package tornelor.entropy.procedures;

import com.github.alexmodguy.alexscaves.server.entity.living.ForsakenEntity;
import com.github.alexmodguy.alexscaves.server.entity.living.HullbreakerEntity;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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
		// The interact event can arrive once per hand; only the one for the used hand is handled,
		// so one click does not tame or charge twice.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity eg = null;
		String uuidowner = "";
		boolean st = false;

		// Seafood feed in either hand tames a wild Hullbreaker.
		if ((sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == EntropyModItems.SEAFOOD_FEED.get()
				|| (sourceentity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getItem() == EntropyModItems.SEAFOOD_FEED.get()) {
			eg = world instanceof Level _level ? new HullBreakerTamedEntity((EntityType) EntropyModEntities.HULL_BREAKER_TAMED.get(), _level) : null;
			eg = sourceentity;
			if (entity instanceof HullbreakerEntity) {
				if (!(entity instanceof HullBreakerTamedEntity)) {
					((Mob) entity).setTarget(null);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, y + 2, z, 8, 1, 1, 1, 1);
					if (world instanceof ServerLevel _level) {
						Entity entitytospawn = ((EntityType) EntropyModEntities.HULL_BREAKER_TAMED.get()).spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entitytospawn != null) {
							entitytospawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
						// The wild mob's fields are saved here and loaded onto the spawned mob, so
						// its position and rotation, including the random yaw above, come from the
						// wild one. The owner is written after the load so the load cannot
						// overwrite it.
						CompoundTag ct = new CompoundTag();
						entity.saveWithoutId(ct);
						// Only the server removes the wild mob.
						if (!entity.level().isClientSide())
							entity.discard();
						entitytospawn.load(ct);
						((HullBreakerTamedEntity) entitytospawn).getEntityData().set(HullBreakerTamedEntity.Owner, sourceentity.getId());
						((HullBreakerTamedEntity) entitytospawn).getEntityData().set(HullBreakerTamedEntity.OwnerUUID, sourceentity.getStringUUID());
					}
				}
				// Creative players keep their items. The server reads the player's game mode, and
				// the client looks it up in the connection's player list.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
						else if (_ent.level().isClientSide() && _ent instanceof Player _player)
							return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
									&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(sourceentity)) {
					// Feed is taken for any Hullbreaker, tamed already or not. Holding feed in
					// both hands uses one from each hand.
					if ((sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == EntropyModItems.SEAFOOD_FEED.get()) {
						(sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					}
					if ((sourceentity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getItem() == EntropyModItems.SEAFOOD_FEED.get()) {
						(sourceentity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).shrink(1);
					}
				}
			}
		}

		// The totem of possession in either hand converts a wild Forsaken in the same way.
		if ((((sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:totem_of_possession")))
				|| ((sourceentity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getItem() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:totem_of_possession"))))) {
			if (entity instanceof ForsakenEntity && !(entity instanceof ForsakenTamedEntity)) {
				((Mob) entity).setTarget(null);
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (EntropyModParticleTypes.BLACK_SMOKE.get()), x, y + 2, z, 8, 1, 1, 1, 1);
				if (world instanceof ServerLevel _level) {
					Entity entitytospawn = ((EntityType) EntropyModEntities.FORSAKEN_TAMED.get()).spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entitytospawn != null) {
						entitytospawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
					CompoundTag ct = new CompoundTag();
					entity.saveWithoutId(ct);
					if (!entity.level().isClientSide())
						entity.discard();
					entitytospawn.load(ct);
					((ForsakenTamedEntity) entitytospawn).getEntityData().set(ForsakenTamedEntity.Owner, sourceentity.getId());
					((ForsakenTamedEntity) entitytospawn).getEntityData().set(ForsakenTamedEntity.OwnerUUID, sourceentity.getStringUUID());
				}
				// Unlike feed, the totem is only used up when an untamed Forsaken was converted.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
						else if (_ent.level().isClientSide() && _ent instanceof Player _player)
							return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
									&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(sourceentity)) {
					if (((sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:totem_of_possession")))) {
						(sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					}
					if (((sourceentity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getItem() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:totem_of_possession")))) {
						(sourceentity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).shrink(1);
					}
				}
			}
		}

		// A sneak-click on a tamed mob toggles its stand flag.
		if (sourceentity.isShiftKeyDown() && (entity instanceof ForsakenTamedEntity || entity instanceof HullBreakerTamedEntity)) {
			if (entity instanceof ForsakenTamedEntity) {
				uuidowner = ((ForsakenTamedEntity) entity).getEntityData().get(ForsakenTamedEntity.OwnerUUID);
				st = ((ForsakenTamedEntity) entity).getEntityData().get(ForsakenTamedEntity.stand);
			}
			if (entity instanceof HullBreakerTamedEntity) {
				uuidowner = ((HullBreakerTamedEntity) entity).getEntityData().get(HullBreakerTamedEntity.OwnerUUID);
				st = ((HullBreakerTamedEntity) entity).getEntityData().get(HullBreakerTamedEntity.stand);
			}
			// Only the player whose UUID string matches the stored owner can toggle; anyone else
			// gets no change and no message.
			if (sourceentity.getStringUUID().equals(uuidowner)) {
				if (entity instanceof HullBreakerTamedEntity) {
					((HullBreakerTamedEntity) entity).getEntityData().set(HullBreakerTamedEntity.stand,
							!((HullBreakerTamedEntity) entity).getEntityData().get(HullBreakerTamedEntity.stand));
				}
				if (entity instanceof ForsakenTamedEntity) {
					((ForsakenTamedEntity) entity).getEntityData().set(ForsakenTamedEntity.stand, !((ForsakenTamedEntity) entity).getEntityData().get(ForsakenTamedEntity.stand));
				}
				// st holds the value from before the toggle, so a mob that was standing (true) now
				// follows and the follow message is shown.
				if (st) {
					// Messages go to the action bar and are sent from the server side only.
					if ((sourceentity) instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal((entity.getDisplayName().getString() + " " + Component.translatable("text.entropy.follow").getString())), (true));
				} else {
					if ((sourceentity) instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal((entity.getDisplayName().getString() + " " + Component.translatable("text.entropy.stay").getString())), (true));
				}
			}
		}
	}
}
