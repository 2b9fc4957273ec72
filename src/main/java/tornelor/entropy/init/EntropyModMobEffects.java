/*
 * Registers the mod's two status effects, hatred_of_the_sea and smash, under the "entropy"
 * namespace. The handles resolve to effect instances only once the deferred register has fired.
 */
package tornelor.entropy.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import tornelor.entropy.potion.HatredOfTheSeaMobEffect;
import tornelor.entropy.potion.SmashMobEffect;

public class EntropyModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "entropy");
	public static final RegistryObject<MobEffect> HATRED_OF_THE_SEA = REGISTRY.register("hatred_of_the_sea",
			() -> new HatredOfTheSeaMobEffect());
	public static final RegistryObject<MobEffect> SMASH = REGISTRY.register("smash", () -> new SmashMobEffect());
}
