// Stand-in for Minecraft's item of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }
	/**
	 * Ignores the block's own description id.
	 */
	@Override protected String getDescriptionId() { return net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(block).toLanguageKey("block"); }
}
