// Stand-in for Minecraft 1.20.1: the client's world; no entities of its own, it sees the blocks of the server level it mirrors.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
	/** The server level whose blocks this client sees, as chunk data would bring them (stand-in only; may be null). */
	public Level source;

	public ClientLevel(Level source) {
		this.source = source;
	}

	/** isClientSide() */
	@Override
	public boolean m_5776_() {
		return true;
	}

	/** getBlockState(pos) */
	@Override
	public BlockState m_8055_(BlockPos pos) {
		return source != null ? source.m_8055_(pos) : super.m_8055_(pos);
	}
}
