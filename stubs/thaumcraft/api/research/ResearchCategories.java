// Stand-in for Thaumcraft's research registry.
package thaumcraft.api.research;

import java.util.function.BooleanSupplier;

public class ResearchCategories {
	public static final java.util.Map<String, BooleanSupplier> ENABLEMENT = new java.util.LinkedHashMap<>();
	public static void registerEnablement(String key, BooleanSupplier enabled) { ENABLEMENT.put(key, enabled); }
}
