// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.util.RandomSource;

public class Level {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = new RandomSource();
	public final java.util.Map<BlockPos, Object> blockEntities = new java.util.HashMap<>();
	public final java.util.List<Object> played = new java.util.ArrayList<>();
	public Level(boolean clientSide) { f_46443_ = clientSide; }
	public Registry<?> m_9598_() { return new Registry<>(); }
	/**
	 * Only records the sound in played; Minecraft sends it to nearby players.
	 */
	public void m_6263_(net.minecraft.world.entity.player.Player player, double x, double y, double z, net.minecraft.resources.ResourceLocation sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) { played.add(sound); }
}
