// Stand-in for Forge's event that asks mods to fill one registry.
package net.minecraftforge.registries;

public class RegisterEvent extends net.minecraftforge.eventbus.api.Event {
	public final net.minecraft.resources.ResourceKey<?> key;
	public RegisterEvent(net.minecraft.resources.ResourceKey<?> key) { this.key = key; }
}
