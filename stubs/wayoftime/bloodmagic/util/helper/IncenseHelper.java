// Stand-in for Blood Magic's incense flag on a stack.
package wayoftime.bloodmagic.util.helper;

public class IncenseHelper {
	public static void setHasMaxIncense(net.minecraft.world.item.ItemStack stack, net.minecraft.world.entity.player.Player player, boolean max) {
		stack.flag("hasMaxIncense", max);
	}
}
