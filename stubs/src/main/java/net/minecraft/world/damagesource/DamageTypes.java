// Stand-in for Minecraft 1.20.1: keys of the vanilla damage types the mod and the stand-in use (host.Vanilla registers them).
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	/** player_explosion */
	public static final ResourceKey<DamageType> f_268448_ = key("player_explosion");
	/** mob_attack */
	public static final ResourceKey<DamageType> f_268464_ = key("mob_attack");
	/** magic */
	public static final ResourceKey<DamageType> f_268530_ = key("magic");
	/** explosion */
	public static final ResourceKey<DamageType> f_268565_ = key("explosion");
	/** fell_out_of_world */
	public static final ResourceKey<DamageType> f_268724_ = key("fell_out_of_world");
	/** mob_projectile */
	public static final ResourceKey<DamageType> f_268739_ = key("mob_projectile");
	/** generic_kill */
	public static final ResourceKey<DamageType> f_286979_ = key("generic_kill");
	/** Stand-in's own: player_attack, arrow, fall, on_fire, generic. */
	public static final ResourceKey<DamageType> playerAttack = key("player_attack");
	public static final ResourceKey<DamageType> arrow = key("arrow");
	public static final ResourceKey<DamageType> fall = key("fall");
	public static final ResourceKey<DamageType> onFire = key("on_fire");
	public static final ResourceKey<DamageType> generic = key("generic");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
	}
}
