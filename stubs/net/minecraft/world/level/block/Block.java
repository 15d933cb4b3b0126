// Stand-in for Minecraft's block; with one state, it is its own state.
package net.minecraft.world.level.block;

public class Block {
	public Block m_49966_() { return this; }
}
