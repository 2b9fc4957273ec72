package tornelor.entropy.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import tornelor.entropy.EntropyMod;
import tornelor.entropy.procedures.MountDashEfProcedure;

/**
 * Sent to the server when the mount-dash key goes down; type says which action the key asked for.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MountDashMessage {
	int type, pressedms;

	public MountDashMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public MountDashMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(MountDashMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(MountDashMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is the player who pressed the key.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 is the only action: the dash of a ridden tamed Forsaken. A null player does nothing.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		if (type == 0) {
			MountDashEfProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EntropyMod.addNetworkMessage(MountDashMessage.class, MountDashMessage::buffer, MountDashMessage::new, MountDashMessage::handler);
	}
}
