// Stand-in for Minecraft's namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	@Override public String toString() { return namespace + ":" + path; }
	/**
	 * Unlike Minecraft, keeps path slashes.
	 */
	public String toLanguageKey(String type) { return type + "." + namespace + "." + path; }
}
