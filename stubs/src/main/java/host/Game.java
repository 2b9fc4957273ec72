// Stand-in for Minecraft 1.20.1: the game itself — one server level with one player, and the client ticked after it.
package host;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.Supplier;

public class Game {
	/** The offline-mode UUID of the one player, "Player". */
	public static final UUID PLAYER_ID = UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8));
	private static boolean loaded;
	private static Game current;
	public final ServerLevel level;
	public final ServerPlayer player;
	/** Permission level the player's commands run with: 4 (op) or 0. */
	public int permission = 4;

	private Game(ServerLevel level, ServerPlayer player) {
		this.level = level;
		this.player = player;
	}

	/** The game started last, for stand-in code that needs the server. */
	public static Game current() {
		return current;
	}

	/**
	 * Loads vanilla content, the client and the mod (once per JVM, as registries are), then starts a fresh server level
	 * with the player standing on the floor.
	 */
	public static Game start() {
		if (!loaded) {
			Vanilla.bootstrap();
			VanillaItems.bootstrap();
			ClientView.init();
			ModLoader.load("tornelor.entropy");
			loaded = true;
		}
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level, new GameProfile(PLAYER_ID, "Player"));
		player.m_6034_(0.5, 64, 0.5);
		level.addPlayer(player);
		current = new Game(level, player);
		// The client joins the new level as the player logs in, so what the server sends it reaches this player.
		ClientView.join(level, player);
		ModLoader.startServer(level);
		// One tick as the player joins, so the world has run before the first action (as a real login has).
		current.tick(1);
		return current;
	}

	/** Runs n game ticks: each is the server level's tick, then the client's. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			level.tickAll();
			client(() -> {
				ClientView.clientTick();
				return null;
			});
		}
	}

	/** Runs client work with the effective side set to CLIENT, and puts it back to SERVER after. */
	public static <T> T client(Supplier<T> work) {
		EffectiveSide.set(LogicalSide.CLIENT);
		try {
			return work.get();
		} finally {
			EffectiveSide.set(LogicalSide.SERVER);
		}
	}
}
