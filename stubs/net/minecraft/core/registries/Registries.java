// Stand-in for Minecraft's registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

/**
 * Keys lack the parent-registry name that Minecraft's keys carry.
 */
public final class Registries {
	public static final ResourceKey<Registry<net.minecraft.world.damagesource.DamageType>> f_268580_ = new ResourceKey<>(new ResourceLocation("minecraft", "damage_type"));
	public static final ResourceKey<Registry<net.minecraft.world.item.CreativeModeTab>> f_279569_ = new ResourceKey<>(new ResourceLocation("minecraft", "creative_mode_tab"));
}
