// Stand-in for a Minecraft animal.
package net.minecraft.world.entity.animal;

public class Animal extends net.minecraft.world.entity.LivingEntity {
	public Animal(net.minecraft.world.level.Level level) { super(level); }
}
