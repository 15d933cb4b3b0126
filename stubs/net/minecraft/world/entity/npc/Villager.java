// Stand-in for Minecraft's villager.
package net.minecraft.world.entity.npc;

/**
 * Extends LivingEntity directly, not AbstractVillager.
 */
public class Villager extends net.minecraft.world.entity.LivingEntity {
	public Villager(net.minecraft.world.level.Level level) { super(level); }
}
