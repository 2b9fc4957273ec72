// Stand-in for Minecraft 1.20.1: what procedures may ask of a level.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

public interface LevelAccessor {
	/** isClientSide() */
	boolean m_5776_();

	/** getRandom() */
	RandomSource m_213780_();

	/** getLevelData() */
	LevelData m_6106_();

	/** dayTime() */
	long m_8044_();

	/** registryAccess() */
	RegistryAccess m_9598_();

	/** holderLookup(registryKey) */
	<T> HolderGetter<T> m_246945_(ResourceKey<? extends Registry<? extends T>> key);

	/** getBlockState(pos) */
	BlockState m_8055_(BlockPos pos);

	/** setBlock(pos, state, flags) */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** clip(context) */
	BlockHitResult m_45547_(ClipContext context);

	/** levelEvent(type, pos, data) */
	void m_46796_(int type, BlockPos pos, int data);

	/** playSound(player, pos, sound, source, volume, pitch) */
	void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	/** addFreshEntity(entity) */
	boolean m_7967_(Entity entity);

	/** getEntitiesOfClass(class, box, predicate) */
	<T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> predicate);
}
