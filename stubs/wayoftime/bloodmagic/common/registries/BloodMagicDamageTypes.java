// Stand-in for Blood Magic's damage types.
package wayoftime.bloodmagic.common.registries;

import net.minecraft.resources.*;

public class BloodMagicDamageTypes {
	public static final ResourceKey<net.minecraft.world.damagesource.DamageType> SACRIFICE = new ResourceKey<>(new ResourceLocation("bloodmagic", "sacrifice"));
}
