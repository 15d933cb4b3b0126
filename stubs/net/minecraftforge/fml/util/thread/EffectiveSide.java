// Stand-in for Forge's effective side.
package net.minecraftforge.fml.util.thread;

public enum EffectiveSide {
	CLIENT, SERVER;
	/**
	 * Forge derives the side from the thread; here it is settable and defaults to SERVER.
	 */
	public static EffectiveSide current = SERVER;
	public static EffectiveSide get() { return current; }
	public boolean isClient() { return this == CLIENT; }
}
