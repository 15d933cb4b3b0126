// Stand-in for Forge's deferred register.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.*;

public class DeferredRegister<T> {
	private final ResourceKey<?> key;
	private final IForgeRegistry<T> registry;
	private final String namespace;
	private final List<Runnable> entries = new ArrayList<>();
	private DeferredRegister(ResourceKey<?> key, IForgeRegistry<T> registry, String namespace) { this.key = key; this.registry = registry; this.namespace = namespace; }
	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String namespace) { return new DeferredRegister<>(registry.key, registry, namespace); }
	public static <T> DeferredRegister<T> create(ResourceKey<? extends net.minecraft.core.Registry<T>> key, String namespace) { return new DeferredRegister<>(key, null, namespace); }
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		var object = new RegistryObject<I>();
		entries.add(() -> {
			object.value = supplier.get();
			// With the key-based create, registry is null, so the value is built but stored in no
			// registry, unlike Forge.
			if (registry != null) registry.register(new ResourceLocation(namespace, name), object.value);
		});
		return object;
	}
	public void register(net.minecraftforge.eventbus.api.IEventBus bus) { bus.addListener((RegisterEvent event) -> { if (event.key.equals(key)) entries.forEach(Runnable::run); }); }
}
