// Stand-in for Minecraft 1.20.1 and Alex's Caves content: the vanilla and Alex's Caves entity types, blocks, effects, particle types, damage types and sounds the mod names, put into ForgeRegistries.
package host;

import com.github.alexmodguy.alexscaves.server.entity.living.ForsakenEntity;
import com.github.alexmodguy.alexscaves.server.entity.living.HullbreakerEntity;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Puts a fixed set of entity types, blocks, mob effects, particle types, damage types and sound
 * events into the Forge registries, and for blocks and damage types also into the writable
 * registries of RegistryAccess. Default attributes for the player, zombie, pig, hullbreaker and
 * forsaken types are filled when the class initializes, before bootstrap runs. A synchronized flag
 * makes later bootstrap calls return at once. Each damage type gets exhaustion 0.1 and its key's
 * path as message id, and each block is registered under the same id in both block registries.
 */
public class Vanilla {
	public static final EntityType<Player> PLAYER = new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F, false);
	public static final EntityType<Zombie> ZOMBIE = new EntityType<>(Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F, false);
	public static final EntityType<Pig> PIG = new EntityType<>(Pig::new, MobCategory.CREATURE, 0.9F, 0.9F, false);
	public static final EntityType<AreaEffectCloud> AREA_EFFECT_CLOUD = new EntityType<>(AreaEffectCloud::new, MobCategory.MISC, 6.0F, 0.5F, true);
	public static final EntityType<ItemEntity> ITEM = new EntityType<>(ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F, false);
	public static final EntityType<HullbreakerEntity> HULLBREAKER = new EntityType<>(HullbreakerEntity::new, MobCategory.WATER_CREATURE, 4.0F, 3.0F, false);
	public static final EntityType<ForsakenEntity> FORSAKEN = new EntityType<>(ForsakenEntity::new, MobCategory.MONSTER, 2.5F, 3.5F, false);
	/** alexscaves:acid (a fluid: not solid) */
	public static final Block ACID = new Block(false);
	/** alexscaves:irradiated, alexscaves:stunned */
	public static final MobEffect IRRADIATED = new MobEffect(MobEffectCategory.HARMFUL, 7853582);
	public static final MobEffect STUNNED = new MobEffect(MobEffectCategory.HARMFUL, 16768000);
	/** alexscaves:gammaroach */
	public static final SimpleParticleType GAMMAROACH = new SimpleParticleType(false);
	private static boolean done;

	static {
		DefaultAttributes.put(PLAYER, Player.m_36340_().m_22265_());
		DefaultAttributes.put(ZOMBIE, Zombie.m_34328_().m_22265_());
		DefaultAttributes.put(PIG, Pig.m_29503_().m_22265_());
		DefaultAttributes.put(HULLBREAKER, HullbreakerEntity.createAttributes().m_22265_());
		DefaultAttributes.put(FORSAKEN, ForsakenEntity.createAttributes().m_22265_());
	}

	/** Registers everything once. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static synchronized void bootstrap() {
		if (done)
			return;
		done = true;
		ForgeRegistries.ENTITY_TYPES.register(id("minecraft:player"), (EntityType) PLAYER);
		ForgeRegistries.ENTITY_TYPES.register(id("minecraft:zombie"), (EntityType) ZOMBIE);
		ForgeRegistries.ENTITY_TYPES.register(id("minecraft:pig"), (EntityType) PIG);
		ForgeRegistries.ENTITY_TYPES.register(id("minecraft:area_effect_cloud"), (EntityType) AREA_EFFECT_CLOUD);
		ForgeRegistries.ENTITY_TYPES.register(id("minecraft:item"), (EntityType) ITEM);
		ForgeRegistries.ENTITY_TYPES.register(id("alexscaves:hullbreaker"), (EntityType) HULLBREAKER);
		ForgeRegistries.ENTITY_TYPES.register(id("alexscaves:forsaken"), (EntityType) FORSAKEN);

		block("minecraft:air", Blocks.f_50016_);
		block("minecraft:stone", Blocks.f_50069_);
		block("minecraft:water", Blocks.f_49990_);
		block("minecraft:deepslate", Blocks.f_152573_);
		block("alexscaves:acid", ACID);

		ForgeRegistries.MOB_EFFECTS.register(id("minecraft:speed"), MobEffects.f_19596_);
		ForgeRegistries.MOB_EFFECTS.register(id("minecraft:slowness"), MobEffects.f_19597_);
		ForgeRegistries.MOB_EFFECTS.register(id("minecraft:strength"), MobEffects.f_19600_);
		ForgeRegistries.MOB_EFFECTS.register(id("minecraft:jump_boost"), MobEffects.f_19603_);
		ForgeRegistries.MOB_EFFECTS.register(id("alexscaves:irradiated"), IRRADIATED);
		ForgeRegistries.MOB_EFFECTS.register(id("alexscaves:stunned"), STUNNED);

		ForgeRegistries.PARTICLE_TYPES.register(id("minecraft:flame"), ParticleTypes.f_123744_);
		ForgeRegistries.PARTICLE_TYPES.register(id("minecraft:heart"), ParticleTypes.f_123750_);
		ForgeRegistries.PARTICLE_TYPES.register(id("minecraft:large_smoke"), ParticleTypes.f_123755_);
		ForgeRegistries.PARTICLE_TYPES.register(id("minecraft:smoke"), ParticleTypes.f_123762_);
		ForgeRegistries.PARTICLE_TYPES.register(id("minecraft:lava"), ParticleTypes.f_123777_);
		ForgeRegistries.PARTICLE_TYPES.register(id("minecraft:explosion"), ParticleTypes.f_123813_);
		ForgeRegistries.PARTICLE_TYPES.register(id("alexscaves:gammaroach"), GAMMAROACH);

		MappedRegistry<DamageType> damage = RegistryAccess.INSTANCE.writable(Registries.f_268580_);
		for (ResourceKey<DamageType> k : new ResourceKey[]{DamageTypes.f_268448_, DamageTypes.f_268464_, DamageTypes.f_268530_, DamageTypes.f_268565_, DamageTypes.f_268724_,
				DamageTypes.f_268739_, DamageTypes.f_286979_, DamageTypes.playerAttack, DamageTypes.arrow, DamageTypes.fall, DamageTypes.onFire, DamageTypes.generic})
			damage.add(k, new DamageType(k.m_135782_().m_135815_(), 0.1F));

		for (String s : new String[]{"minecraft:entity.ghast.shoot", "minecraft:entity.arrow.shoot", "minecraft:entity.arrow.hit", "minecraft:entity.generic.explode",
				"minecraft:entity.player.attack.strong", "minecraft:item.trident.throw", "minecraft:item.trident.return"})
			ForgeRegistries.SOUND_EVENTS.register(id(s), SoundEvent.m_262824_(id(s)));
	}

	private static ResourceLocation id(String s) {
		return new ResourceLocation(s);
	}

	private static void block(String name, Block b) {
		ForgeRegistries.BLOCKS.register(id(name), b);
		RegistryAccess.INSTANCE.writable(Registries.f_256747_).add(ResourceKey.m_135785_(Registries.f_256747_, id(name)), b);
	}
}
