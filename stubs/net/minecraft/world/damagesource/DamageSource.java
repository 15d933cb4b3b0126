// Stand-in for Minecraft's damage source.
package net.minecraft.world.damagesource;

public record DamageSource(net.minecraft.resources.ResourceKey<DamageType> type) {}
