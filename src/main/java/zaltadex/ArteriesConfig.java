package zaltadex;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.fml.util.thread.EffectiveSide;

/**
 * COMMON options, which a joining client takes from the server, and the CLIENT option for orbs.
 */
public final class ArteriesConfig
{
	private static final ForgeConfigSpec.Builder COMMON = new ForgeConfigSpec.Builder();
	private static final ForgeConfigSpec.Builder CLIENT = new ForgeConfigSpec.Builder();

	// Switches, then the botanical mana cost.
	public static final ConfigValue<Boolean> SELF = COMMON.define("self", true),
			SACRIFICE = COMMON.define("sacrifice", true),
			THAUMIC = COMMON.define("thaumic", true),
			BOTANICAL = COMMON.define("botanical", true),
			EVIL = COMMON.define("evil", true),
			CUSTOM_SELF = COMMON.define("customSelf", true),
			CUSTOM_MOB = COMMON.define("customMob", true),
			SLATES = COMMON.define("slates", true),
			HARD_CRAFTING = COMMON.define("hardCrafting", false),
			HARD_DAGGERS = COMMON.define("hardDaggers", false),
			REQUIRE_MANA = COMMON.define("requireMana", true);
	public static final ConfigValue<Integer> MANA_COST = COMMON.define("manaCost", 100),
			// Custom knives, as thaumic ones by default; a yield of zero or less disables that kind.
			SELF_LP = COMMON.define("selfLp", 250),
			FRAY_LP = COMMON.define("frayLp", 25),
			HEALTH = COMMON.define("health", 2),
			VILLAGER_LP = COMMON.define("villagerLp", 2250),
			SLIME_LP = COMMON.define("slimeLp", 225),
			ENDERMAN_LP = COMMON.define("endermanLp", 300),
			ANIMAL_LP = COMMON.define("animalLp", 375),
			MOB_LP = COMMON.define("mobLp", 625);
	public static final ConfigValue<String> SELF_NAME = COMMON.define("selfName", "Custom Knife"),
			SELF_DESCRIPTION = COMMON.define("selfDescription", "Cuts its maker"),
			ORB_NAME = COMMON.define("orbName", "Custom Orb"),
			MOB_NAME = COMMON.define("mobName", "Custom Sacrifice"),
			MOB_DESCRIPTION = COMMON.define("mobDescription", "Bleeds what it strikes");
	public static final ForgeConfigSpec SPEC = COMMON.build();

	public static final ConfigValue<Boolean> ORBS = CLIENT.define("orbs", false);
	public static final ForgeConfigSpec CLIENT_SPEC = CLIENT.build();

	private ArteriesConfig()
	{
	}

	/** On a client, the value the server sent through ConfigSync when there is one. */
	@SuppressWarnings("unchecked")
	public static <T> T value(final ConfigValue<T> option)
	{
		final T local = option.get();
		final String sent = EffectiveSide.get().isClient() ? ConfigSync.RECEIVED.get(String.join(".", option.getPath())) : null;
		// Values travel as text and are read back as the kind of the option.
		return sent == null ? local : (T) (local instanceof Boolean ? Boolean.valueOf(sent) : local instanceof Integer ? Integer.valueOf(sent) : sent);
	}
}
