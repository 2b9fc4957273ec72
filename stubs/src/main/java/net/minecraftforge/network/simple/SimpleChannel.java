// Stand-in for Forge: a message channel. Each message sent is encoded into a fresh buffer, decoded into a new
// message and handed to its handler on the receiving side (one JVM: no real network).
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import host.ModLoader;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Registration<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> byClass = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		for (Registration<?> r : byClass.values())
			if (r.id == index)
				throw new IllegalStateException("message id " + index + " used twice on " + name);
		byClass.put(messageType, new Registration<>(index, encoder, decoder, messageConsumer));
	}

	/** From the client to the server: the sender is the host's player. */
	public <M> void sendToServer(M message) {
		deliver(message, NetworkDirection.PLAY_TO_SERVER, ModLoader.serverPlayer());
	}

	/** From the server to a client: only the host's own player has one. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		ServerPlayer player = target.player();
		if (player == null || player != ModLoader.serverPlayer())
			return;
		deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Registration<M> reg = (Registration<M>) byClass.get(message.getClass());
		if (reg == null)
			throw new IllegalArgumentException("message " + message.getClass().getName() + " is not registered on " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf();
		buf.writeByte(reg.id);
		reg.encoder.accept(message, buf);
		int id = buf.readUnsignedByte();
		M decoded = reg.decoder.apply(buf);
		if (id != reg.id || buf.isReadable())
			throw new IllegalStateException("message " + message.getClass().getName() + " decoded " + buf.readableBytes() + " bytes short");
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		LogicalSide old = EffectiveSide.set(direction.getReceptionSide());
		try {
			reg.handler.accept(decoded, () -> context);
		} finally {
			EffectiveSide.set(old);
		}
	}
}
