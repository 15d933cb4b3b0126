// Stand-in for Forge's loading context.
package net.minecraftforge.fml;

import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public final java.util.Map<ModConfig.Type, Object> configs = new java.util.HashMap<>();
	public static ModLoadingContext get() { return INSTANCE; }
	/**
	 * Only stores the spec, whereas Forge also loads the config file.
	 */
	public void registerConfig(ModConfig.Type type, net.minecraftforge.common.ForgeConfigSpec spec) { configs.put(type, spec); }
}
