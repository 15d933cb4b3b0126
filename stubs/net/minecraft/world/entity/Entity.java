// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
	private final Level level;
	public double x, y, z;
	public int f_19802_;
	/**
	 * Takes only a level; Minecraft's Entity also needs an EntityType.
	 */
	public Entity(Level level) { this.level = level; }
	public Level m_9236_() { return level; }
	public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	/** False for bosses. */
	public boolean m_6072_() { return true; }
}
