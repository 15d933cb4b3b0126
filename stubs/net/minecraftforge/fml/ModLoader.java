// Stand-in for FML's loading.
package net.minecraftforge.fml;

import java.util.List;
import net.minecraftforge.registries.*;

public final class ModLoader {
	private static boolean loaded;
	public static void load(Class<?> mod) throws ReflectiveOperationException {
		if (loaded) return;
		loaded = true;
		ModList.get().loaded.add(mod.getAnnotation(net.minecraftforge.fml.common.Mod.class).value());
		mod.getConstructor().newInstance();
		var bus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
		// Only these three registries get a RegisterEvent here, while Forge fires one for every
		// registry.
		for (var key : List.of(ForgeRegistries.BLOCKS.key, ForgeRegistries.ITEMS.key, net.minecraft.core.registries.Registries.f_279569_)) bus.post(new RegisterEvent(key));
		var setup = new net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent();
		bus.post(setup);
		setup.work.forEach(Runnable::run);
	}
}
