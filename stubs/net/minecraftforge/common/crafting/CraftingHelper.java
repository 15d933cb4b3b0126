// Stand-in for Forge's recipe conditions.
package net.minecraftforge.common.crafting;

import java.util.*;
import net.minecraftforge.common.crafting.conditions.*;

public final class CraftingHelper {
	private static final Map<String, IConditionSerializer<?>> CONDITIONS = new HashMap<>();
	public static void register(IConditionSerializer<?> serializer) { CONDITIONS.put(serializer.getID().toString(), serializer); }
	/**
	 * An unknown type throws NullPointerException here, not Forge's JsonSyntaxException.
	 */
	public static ICondition getCondition(com.google.gson.JsonObject json) { return CONDITIONS.get(json.get("type").getAsString()).read(json); }
}
