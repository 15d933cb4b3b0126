// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.*;

public record ItemStack(Item item, Set<String> tag) {
	public ItemStack(Item item) { this(item, new HashSet<>()); }
	/** Sets or clears a flag in the tag. */
	public void flag(String name, boolean set) { if (set) tag.add(name); else tag.remove(name); }
}
