// Stand-in for Forge's registries.
package net.minecraftforge.registries;

public final class ForgeRegistries {
	/**
	 * Unlike Forge's, these registries start empty, without vanilla entries.
	 */
	public static final IForgeRegistry<net.minecraft.world.level.block.Block> BLOCKS = new IForgeRegistry<>("block");
	public static final IForgeRegistry<net.minecraft.world.item.Item> ITEMS = new IForgeRegistry<>("item");
	public static final IForgeRegistry<net.minecraft.world.effect.MobEffect> MOB_EFFECTS = new IForgeRegistry<>("mob_effect");
}
