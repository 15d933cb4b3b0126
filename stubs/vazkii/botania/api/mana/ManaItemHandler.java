// Stand-in for Botania's mana handler.
package vazkii.botania.api.mana;

import net.minecraft.world.entity.player.Player;

public class ManaItemHandler {
	private static final ManaItemHandler INSTANCE = new ManaItemHandler();
	/**
	 * Mana comes from this per-player map, not from mana items the player holds as in Botania.
	 */
	public final java.util.Map<Player, Integer> mana = new java.util.WeakHashMap<>();
	public static ManaItemHandler instance() { return INSTANCE; }
	public boolean requestManaExactForTool(net.minecraft.world.item.ItemStack stack, Player player, int cost, boolean remove) {
		final int held = mana.getOrDefault(player, 0);
		if (held < cost) return false;
		if (remove) mana.put(player, held - cost);
		return true;
	}
}
