// Stand-in for Blood Magic's API.
package wayoftime.bloodmagic.api;

import net.minecraft.world.level.block.Block;
import net.minecraft.util.LazyLoadedValue;

public interface IBloodMagicAPI {
	java.util.Map<Block, String> COMPONENTS = new java.util.HashMap<>();
	/**
	 * Stores even component types Blood Magic rejects.
	 */
	LazyLoadedValue<IBloodMagicAPI> INSTANCE = new LazyLoadedValue<>(() -> COMPONENTS::put);
	void registerAltarComponent(Block state, String componentType);
}
