// Stand-in for Blood Magic's sacrifice helper.
package wayoftime.bloodmagic.util.helper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import wayoftime.bloodmagic.altar.IBloodAltar;

public class PlayerSacrificeHelper {
	/**
	 * Incense lives in a weak map here, while Blood Magic keeps it in the player's persistent
	 * data.
	 */
	private static final java.util.Map<Player, Double> INCENSE = new java.util.WeakHashMap<>();
	public static double getPlayerIncense(Player player) { return INCENSE.getOrDefault(player, 0.0); }
	public static void setPlayerIncense(Player player, double amount) { INCENSE.put(player, amount); }
	public static double getModifier(double incense) { return 1 + incense; }
	public static IBloodAltar getAltar(Level level, BlockPos pos) {
		for (int x = -2; x <= 2; x++) for (int y = -2; y <= 2; y++) for (int z = -2; z <= 2; z++)
			if (level.blockEntities.get(new BlockPos(pos.x() + x, pos.y() + y, pos.z() + z)) instanceof IBloodAltar altar) return altar;
		return null;
	}
	public static boolean findAndFillAltar(Level level, Player player, int amount, boolean isSacrifice) {
		IBloodAltar altar = getAltar(level, player.m_20183_());
		if (altar != null) { altar.sacrificialDaggerCall(amount, isSacrifice); altar.startCycle(); }
		return altar != null;
	}
}
