package zaltadex;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import vazkii.botania.api.mana.ManaItemHandler;

/**
 * The one class that touches Botania, so that the mod loads without it.
 */
public final class BotaniaBridge
{
	private BotaniaBridge()
	{
	}

	/** Checks, or with consume takes, MANA_COST from the player's mana items. */
	public static boolean request(final ItemStack stack, final Player player, final boolean consume)
	{
		return ManaItemHandler.instance().requestManaExactForTool(stack, player, ArteriesConfig.value(ArteriesConfig.MANA_COST), consume);
	}
}
