// Stand-in for Blood Magic's altar interface.
package wayoftime.bloodmagic.altar;

public interface IBloodAltar {
	void sacrificialDaggerCall(int amount, boolean isSacrifice);
	void startCycle();
}
