// Stand-in for Minecraft 1.20.1: a custom explosion damage rule (the mod passes null).
package net.minecraft.world.level;

public class ExplosionDamageCalculator {
}
