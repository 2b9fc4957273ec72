/*
 * Registers four sound events under the "entropy" namespace. Each event's location repeats its
 * registry id, so the registry entry and the sound it plays share one name that the resource
 * pack's sound list must define.
 */
package tornelor.entropy.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntropyModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "entropy");
	/**
	 * m_262824_ builds each event from the location given; keeping that location identical to the
	 * registry id avoids the entry and the played sound drifting apart.
	 */
	public static final RegistryObject<SoundEvent> DARKEYE_SPAWN = REGISTRY.register("darkeye_spawn", () -> SoundEvent.m_262824_(new ResourceLocation("entropy", "darkeye_spawn")));
	public static final RegistryObject<SoundEvent> DARK_LEASER = REGISTRY.register("dark_leaser", () -> SoundEvent.m_262824_(new ResourceLocation("entropy", "dark_leaser")));
	public static final RegistryObject<SoundEvent> MAGNETIZATION = REGISTRY.register("magnetization", () -> SoundEvent.m_262824_(new ResourceLocation("entropy", "magnetization")));
	public static final RegistryObject<SoundEvent> MF_HIT = REGISTRY.register("mf_hit", () -> SoundEvent.m_262824_(new ResourceLocation("entropy", "mf_hit")));
}
