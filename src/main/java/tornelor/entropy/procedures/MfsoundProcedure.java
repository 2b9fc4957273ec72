/*
 * Plays the entropy:mf_hit sound at an entity's position with a random pitch from 0.70 to 1.30. On
 * the server it is sent to nearby players; on the client it plays locally.
 */
package tornelor.entropy.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MfsoundProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// A null player excludes no one from hearing it; the random integer from 70 to 130
				// inclusive, divided by 100, gives the pitch.
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entropy:mf_hit")), SoundSource.VOICE, 1,
						Mth.m_216271_(RandomSource.m_216327_(), 70, 130) / 100f);
			} else {
				// The final false plays the sound without a distance delay.
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entropy:mf_hit")), SoundSource.VOICE, 1,
						Mth.m_216271_(RandomSource.m_216327_(), 70, 130) / 100f, false);
			}
		}
	}
}
