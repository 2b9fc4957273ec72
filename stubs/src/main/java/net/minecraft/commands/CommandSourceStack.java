// Stand-in for Minecraft 1.20.1: who runs a command, where, and with which permission level.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Entity entity;
	private final int permissionLevel;

	/** Stand-in constructor: the entity running the command (its level and position are the source's). */
	public CommandSourceStack(Entity entity, int permissionLevel) {
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	/** hasPermission(level) */
	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	/** Forge: the level, on either side. */
	public Level getUnsidedLevel() {
		return entity.m_9236_();
	}

	/** getPosition() */
	public Vec3 m_81371_() {
		return entity.m_20182_();
	}

	/** getEntity(), may be null */
	public Entity m_81373_() {
		return entity;
	}
}
