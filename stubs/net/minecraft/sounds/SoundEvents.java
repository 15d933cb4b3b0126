// Stand-in for Minecraft's sounds.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
	/**
	 * A ResourceLocation here, not a SoundEvent.
	 */
	public static final ResourceLocation f_11937_ = new ResourceLocation("minecraft", "block.fire.extinguish");
}
