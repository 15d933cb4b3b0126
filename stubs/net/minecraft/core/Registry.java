// Stand-in for Minecraft's registry and registry access; a key is its own holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	public <R> Registry<R> m_175515_(ResourceKey<? extends Registry<R>> key) { return new Registry<>(); }
	public ResourceKey<T> m_246971_(ResourceKey<T> key) { return key; }
}
