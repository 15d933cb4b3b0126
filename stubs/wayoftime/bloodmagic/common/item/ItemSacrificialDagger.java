// Stand-in for Blood Magic's sacrificial dagger.
package wayoftime.bloodmagic.common.item;

import net.minecraft.world.item.*;

/**
 * Loading this class registers soul fray; Blood Magic's does not.
 */
public class ItemSacrificialDagger extends Item {
	// Blood Magic's soul fray effect.
	static { net.minecraftforge.registries.ForgeRegistries.MOB_EFFECTS.register(new net.minecraft.resources.ResourceLocation("bloodmagic", "soulfray"), new net.minecraft.world.effect.MobEffect()); }
	public ItemSacrificialDagger() { super(new Properties()); }
	public boolean canUseForSacrifice(ItemStack stack) { return stack.tag().contains("sacrifice"); }
	public void setUseForSacrifice(ItemStack stack, boolean sacrifice) { stack.flag("sacrifice", sacrifice); }
}
