// Stand-in for Blood Magic's dagger of sacrifice.
package wayoftime.bloodmagic.common.item;

public class ItemDaggerOfSacrifice extends net.minecraft.world.item.Item {
	public ItemDaggerOfSacrifice() { super(new Properties()); }
}
