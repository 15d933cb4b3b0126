// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

public class ServerLevel extends net.minecraft.world.level.Level {
	public ServerLevel() { super(false); }
	/**
	 * Returns count here; Minecraft returns how many players received the particles.
	 */
	public int m_8767_(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { played.add(particle); return count; }
}
