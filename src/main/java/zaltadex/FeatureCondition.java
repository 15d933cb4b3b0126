/*
 * Lets recipe JSON be gated on the mod's research switches. The serializer reads the feature key
 * from the JSON, and test hands it to ZaltaDex.researchEnabled on every check, ignoring the
 * context. The condition and its serializer report the same ID, which is how CraftingHelper
 * matches the JSON type to this serializer.
 */
package zaltadex;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

/**
 * Recipe condition {"type": "zaltadex:feature", "feature": "<research key>"}.
 */
public final class FeatureCondition implements ICondition
{
	private static final ResourceLocation ID = ZaltaDex.id("feature");
	private final String feature;

	public FeatureCondition(final String feature)
	{
		this.feature = feature;
	}

	@Override
	public ResourceLocation getID()
	{
		return ID;
	}

	@Override
	public boolean test(final IContext context)
	{
		return ZaltaDex.researchEnabled(feature);
	}

	public static final class Serializer implements IConditionSerializer<FeatureCondition>
	{
		@Override
		public void write(final JsonObject json, final FeatureCondition value)
		{
			json.addProperty("feature", value.feature);
		}

		@Override
		public FeatureCondition read(final JsonObject json)
		{
			return new FeatureCondition(json.get("feature").getAsString());
		}

		@Override
		public ResourceLocation getID()
		{
			return ID;
		}
	}
}
