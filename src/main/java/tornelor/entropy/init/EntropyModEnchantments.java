/*
 * Registers nine enchantments under the entropy namespace through one deferred register. Each
 * static field keeps a handle whose get resolves to the registered instance once Forge's registry
 * events have run.
 */
package tornelor.entropy.init;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import tornelor.entropy.enchantment.BlazeEnchantment;
import tornelor.entropy.enchantment.BrilliantEnchantment;
import tornelor.entropy.enchantment.FlameEnchantment;
import tornelor.entropy.enchantment.FlexibleEnchantment;
import tornelor.entropy.enchantment.PersistentEnchantment;
import tornelor.entropy.enchantment.QuickChargeEnchantment;
import tornelor.entropy.enchantment.QuickCoolEnchantment;
import tornelor.entropy.enchantment.RapidEnchantment;
import tornelor.entropy.enchantment.TsunamiEnchantment;

public class EntropyModEnchantments {
	/**
	 * Declared before the handles because static fields initialize in text order; placed later,
	 * REGISTRY would still be null when PERSISTENT calls register.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,
			"entropy");

	/**
	 * The supplier defers construction, so Forge builds each enchantment object at registration
	 * time, and the string becomes the path of the entropy:persistent id.
	 */
	public static final RegistryObject<Enchantment> PERSISTENT = REGISTRY.register("persistent",
			() -> new PersistentEnchantment());

    public static final RegistryObject<Enchantment> QUICK_COOL = REGISTRY.register("quick_cool",() -> new QuickCoolEnchantment());
    public static final RegistryObject<Enchantment> BLAZE = REGISTRY.register("blaze",() -> new BlazeEnchantment());
    public static final RegistryObject<Enchantment> QUICK_CHARGE = REGISTRY.register("quick_charge",() -> new QuickChargeEnchantment());
    public static final RegistryObject<Enchantment> FLEXIBLE = REGISTRY.register("flexible",() -> new FlexibleEnchantment());
    public static final RegistryObject<Enchantment> RAPID = REGISTRY.register("rapid",() -> new RapidEnchantment());
    /**
     * Registered as entropy:flame, so it is a separate entry from any flame enchantment in another
     * namespace.
     */
    public static final RegistryObject<Enchantment> FLAME = REGISTRY.register("flame",() -> new FlameEnchantment());
    public static final RegistryObject<Enchantment> BRILLIANT = REGISTRY.register("brilliant",() -> new BrilliantEnchantment());
    public static final RegistryObject<Enchantment> TSUNAMI = REGISTRY.register("tsunami",() -> new TsunamiEnchantment());
}
