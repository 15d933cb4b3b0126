// Stand-in for Minecraft's slime.
package net.minecraft.world.entity.monster;

public class Slime extends net.minecraft.world.entity.LivingEntity {
	public Slime(net.minecraft.world.level.Level level) { super(level); }
}
