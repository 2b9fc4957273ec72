/*
 * Fires when a sneaking player hits an entity while the CRUSTAL_SHIELD cooldown is over. The
 * target gets a stun effect for 100 ticks at amplifier 2, a power-3 explosion that breaks no
 * blocks goes off one block above the given point, and the given stack's item goes on a 140-tick
 * cooldown. Only a stack that holds the shield closes the gate that is checked.
 */
package tornelor.entropy.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

import tornelor.entropy.init.EntropyModItems;

public class CSHitEffectProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
        if (entity == null || sourceentity == null) return;
        if (sourceentity.m_6144_() && sourceentity instanceof Player _player) {
            ItemCooldowns _cooldowns = _player.m_36335_();
            // A cooldown fraction of 0 or less means ready; the 140 ticks set below is 7 seconds
            // at 20 ticks per second.
            if (_cooldowns.m_41521_(EntropyModItems.CRUSTAL_SHIELD.get(), 0f) <= 0f) {
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("alexscaves:stunned")), 100, 2));
                // The explosion names the attacker as its source and uses a damage source built
                // from a fixed damage type taken from the level's registry.
                if (world instanceof Level _level) {
                    if (!_level.m_5776_())
                        _level.m_254877_(sourceentity, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), null, x,
                                y + 1, z, 3, false, Level.ExplosionInteraction.NONE);
                }
                if (sourceentity instanceof Player){
                    ((Player) sourceentity).m_36335_().m_41524_(itemstack.m_41720_(),140);
                }
            }
        }
    }
}
