// Stand-in for Minecraft's enderman.
package net.minecraft.world.entity.monster;

/**
 * Extends LivingEntity directly, unlike Minecraft's, which extends Monster.
 */
public class EnderMan extends net.minecraft.world.entity.LivingEntity {
	public EnderMan(net.minecraft.world.level.Level level) { super(level); }
}
