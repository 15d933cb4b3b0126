// Stand-in for Forge's list of loaded mods.
package net.minecraftforge.fml;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	public final java.util.Set<String> loaded = new java.util.LinkedHashSet<>();
	public static ModList get() { return INSTANCE; }
	public boolean isLoaded(String modId) { return loaded.contains(modId); }
}
