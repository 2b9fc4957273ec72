// Stand-in for Minecraft 1.20.1: the value types the mod syncs.
package net.minecraft.network.syncher;

import org.joml.Vector3f;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Serializers here hold only a print name; the game's also encode values.
 */
public class EntityDataSerializers {
	/** INT */
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>("int");
	/** STRING */
	public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>("string");
	/** BLOCK_STATE */
	public static final EntityDataSerializer<BlockState> f_135034_ = new EntityDataSerializer<>("block_state");
	/** BOOLEAN */
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>("boolean");
	/** VECTOR3 */
	public static final EntityDataSerializer<Vector3f> f_268676_ = new EntityDataSerializer<>("vector3");
}
