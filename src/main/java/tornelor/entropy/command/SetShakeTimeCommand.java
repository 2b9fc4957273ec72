/*
 * Registers the /setshaketime command with one double argument, t, for sources at permission level
 * 2 or higher. On execution it picks the source's entity, or a fake player in a server level if
 * there is none, and passes the command context with that entity to ShakeSetProcedure.
 */
package tornelor.entropy.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tornelor.entropy.procedures.ShakeSetProcedure;

@Mod.EventBusSubscriber
public class SetShakeTimeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Sources below permission level 2 cannot see or run the command.
		event.getDispatcher().register(Commands.m_82127_("setshaketime").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("t", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// Sources with no entity, such as the server console, get a fake player so the
					// procedure still receives an entity on a server level.
					if (entity == null && world instanceof ServerLevel _serverWorld)
						entity = FakePlayerFactory.getMinecraft(_serverWorld);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					// The whole context is passed, so the procedure reads the t argument itself.
					ShakeSetProcedure.execute(arguments, entity);
					return 0;
				})));
	}
}
