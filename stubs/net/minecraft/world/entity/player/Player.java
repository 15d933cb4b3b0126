// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.LivingEntity {
	/**
	 * A plain field here, not read from the game mode.
	 */
	public boolean creative;
	public Player(net.minecraft.world.level.Level level) { super(level); }
	public boolean m_7500_() { return creative; }
}
