// Stand-in for a Forge registry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public class IForgeRegistry<V> {
	public final ResourceKey<?> key;
	private final Map<ResourceLocation, V> entries = new HashMap<>();
	IForgeRegistry(String name) { key = new ResourceKey<>(new ResourceLocation("minecraft", name)); }
	/**
	 * A repeated id silently replaces here; Forge rejects duplicates.
	 */
	public void register(ResourceLocation id, V value) { entries.put(id, value); }
	public V getValue(ResourceLocation id) { return entries.get(id); }
	public ResourceLocation getKey(V value) {
		for (var entry : entries.entrySet()) if (entry.getValue() == value) return entry.getKey();
		return null;
	}
}
