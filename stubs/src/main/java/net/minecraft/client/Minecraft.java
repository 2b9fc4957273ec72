// Stand-in for Minecraft 1.20.1: the client singleton with its player, level, options, font, window, camera, particles and entity renderers.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

public class Minecraft {
	private static Minecraft instance;

	/** player */
	public LocalPlayer f_91074_;
	/** level */
	public ClientLevel f_91073_;
	/** options */
	public final Options f_91066_ = new Options();
	/** screen: null, the host opens none */
	public Screen f_91080_;
	/** font */
	public final Font f_91062_ = new Font();
	public final Window window = new Window();
	public final Camera camera = new Camera();
	public final ParticleEngine particleEngine = new ParticleEngine();
	public final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(camera, f_91066_);
	public final ClientPacketListener connection = new ClientPacketListener();
	/** Client ticks run (stand-in only). */
	public long ticks;

	/** getInstance() */
	public static Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	/** getWindow() */
	public Window m_91268_() {
		return window;
	}

	/** getConnection() */
	public ClientPacketListener m_91403_() {
		return connection;
	}
}
