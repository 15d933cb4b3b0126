// Stand-in for Blood Magic's altar.
package wayoftime.bloodmagic.altar;

public class BloodAltar implements IBloodAltar {
	public final int capacity;
	public int lp;
	public BloodAltar(int capacity) { this.capacity = capacity; }
	public void sacrificialDaggerCall(int amount, boolean isSacrifice) { lp = Math.min(capacity, lp + amount); }
	/**
	 * Empty here, so no crafting cycle starts.
	 */
	public void startCycle() {}
}
