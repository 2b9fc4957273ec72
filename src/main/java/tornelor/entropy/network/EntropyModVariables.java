/*
 * Keeps four numeric values per player in a Forge capability and mirrors them to that player's
 * client. Common setup registers the sync message with the mod's packet channel, and capability
 * registration registers PlayerVariables. Each Player entity is then given a provider that holds
 * its own PlayerVariables, reached through PLAYER_VARIABLES_CAPABILITY. Server code changes the
 * fields and calls syncPlayerVariables, which writes the four doubles in a fixed order; the client
 * handler reads them in the same order into its local copy. Because the wire format is four
 * unlabeled doubles, buffer() and the buffer constructor must list the fields in the same order.
 */
package tornelor.entropy.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import tornelor.entropy.EntropyMod;

/**
 * Per-player values kept in a capability. They live only as long as the player object: nothing is
 * saved or copied on respawn.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntropyModVariables {
	/**
	 * Registers the message with its encoder (buffer), decoder (the FriendlyByteBuf constructor)
	 * and handler; syncPlayerVariables can only send after this has run.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		EntropyMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Without this registration the token lookup below never resolves, and every getCapability
	 * call for these values comes back empty.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * The same capability object is compared by identity in getCapability and passed by callers,
	 * so it must be this shared static instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Every player, on either side, gets its own fresh set of values.
		 */
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Non-player entities get no provider, so lookups on them are empty and callers fall
			// back to their orElse value.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("entropy", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One PlayerVariables per provider, and the LazyOptional hands out that same object, so
		 * every lookup on a player reads and changes one shared instance.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Matches by identity only; the side argument is ignored, and any other capability
			// gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * All four values start at 0 on a new player object, and they are sent as doubles.
		 */
		public double shaketime = 0;
		public double shakep = 0;
		public double rshieldTime = 0;
		public double luxtructoShield = 0;

		/**
		 * Sends the values to the player's own client. On the client, or for a non-player, it
		 * does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			// The check on ServerPlayer keeps the send on the server, since only a ServerPlayer
			// can be the target of PacketDistributor.PLAYER.
			if (entity instanceof ServerPlayer serverPlayer)
				EntropyMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * When built for sending, this holds the very object passed in, and its fields are read
		 * only when buffer() encodes them.
		 */
		private final PlayerVariables data;

		/**
		 * Reads the doubles in buffer()'s order: shaketime, shakep, rshieldTime, luxtructoShield.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.shaketime = buffer.readDouble();
			this.data.shakep = buffer.readDouble();
			this.data.rshieldTime = buffer.readDouble();
			this.data.luxtructoShield = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.shaketime);
			buffer.writeDouble(message.data.shakep);
			buffer.writeDouble(message.data.rshieldTime);
			buffer.writeDouble(message.data.luxtructoShield);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The update is queued onto the main thread so the capability is not touched from the
			// network thread.
			context.enqueueWork(() -> {
				// Only the client copy is updated; a message that reaches the server is ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the capability is missing, orElse supplies a throwaway object, and the
					// received values are written to it and lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.shaketime = message.data.shaketime;
					variables.shakep = message.data.shakep;
					variables.rshieldTime = message.data.rshieldTime;
					variables.luxtructoShield = message.data.luxtructoShield;
				}
			});
			// The packet is marked handled right away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
