// Stand-in for Blood Magic's event before a knife drains health and fills an altar.
package wayoftime.bloodmagic.event;

import net.minecraft.world.entity.player.Player;

public class SacrificeKnifeUsedEvent extends net.minecraftforge.eventbus.api.Event {
	public final Player player;
	public boolean shouldDrainHealth, shouldFillAltar;
	public int lpAdded;
	public SacrificeKnifeUsedEvent(Player player, boolean drain, boolean fill, int health, int lp) { this.player = player; shouldDrainHealth = drain; shouldFillAltar = fill; lpAdded = lp; }
}
