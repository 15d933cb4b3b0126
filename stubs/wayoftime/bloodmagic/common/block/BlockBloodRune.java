// Stand-in for Blood Magic's rune block.
package wayoftime.bloodmagic.common.block;

public class BlockBloodRune extends net.minecraft.world.level.block.Block {
	public BlockBloodRune(wayoftime.bloodmagic.block.enums.BloodRuneType type) {}
}
