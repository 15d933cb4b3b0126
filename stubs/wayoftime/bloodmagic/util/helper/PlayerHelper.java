// Stand-in for Blood Magic's player checks.
package wayoftime.bloodmagic.util.helper;

public class PlayerHelper {
	public static boolean isFakePlayer(net.minecraft.world.entity.player.Player player) { return player instanceof net.minecraftforge.common.util.FakePlayer; }
}
