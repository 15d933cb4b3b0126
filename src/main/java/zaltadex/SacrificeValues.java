package zaltadex;

/**
 * LP yields, sound pitch and tooltip keys for each knife school.
 */
public final class SacrificeValues
{
	public enum School
	{
		THAUMIC, BOTANICAL, EVIL, CUSTOM
	}

	public enum Victim
	{
		DEFAULT, VILLAGER, SLIME, ENDERMAN, ANIMAL
	}

	private SacrificeValues()
	{
	}

	/**
	 * Life points drawn by self-sacrifice. Botanical knives yield twice the base,
	 * hard mode halves it, and soul fray cuts it to a tenth.
	 */
	public static int self(final School school, final boolean hard, final boolean soulFray,
			final int custom, final int customFray)
	{
		if (school == School.CUSTOM)
		{
			// Custom values are returned as given; hard mode and the botanical doubling do not
			// apply to them.
			return soulFray ? customFray : custom;
		}
		// Integer division applies. Botanical with hard and fray: 500, then 250, then 25. Thaumic:
		// 250, then 125, then 12.
		int value = school == School.BOTANICAL ? 500 : 250;
		if (hard)
		{
			value /= 2;
		}
		return soulFray ? value / 10 : value;
	}

	/** Life points granted for sacrificing a creature of the given kind. */
	public static int mob(final School school, final Victim kind)
	{
		if (school == School.CUSTOM)
		{
			// Callers must branch on CUSTOM before calling this.
			throw new IllegalArgumentException("Custom yields come from configuration");
		}
		return switch (kind)
		{
			// In every kind, botanical knives yield more than thaumic and evil ones, which share a
			// table.
			case VILLAGER -> school == School.BOTANICAL ? 4000 : 2250;
			case SLIME -> school == School.BOTANICAL ? 300 : 225;
			case ENDERMAN -> school == School.BOTANICAL ? 400 : 300;
			case ANIMAL -> school == School.BOTANICAL ? 500 : 375;
			default -> school == School.BOTANICAL ? 1000 : 625;
		};
	}

	/** Botanical knives cost mana only when mana is required and the cost is positive. */
	public static boolean requiresMana(final School school, final boolean requireMana, final int manaCost)
	{
		return school == School.BOTANICAL && requireMana && manaCost > 0;
	}

	/** Pitch for the extinguish sound, varied by two samples. */
	public static float extinguishPitch(final float sampleA, final float sampleB)
	{
		// Equal samples give exactly 2.6; the difference scales by 0.8 either way.
		return 2.6F + (sampleA - sampleB) * 0.8F;
	}

	// Tooltip keys; custom knives take their text from the configuration.
	public static String selfFlavorKey(final School school)
	{
		return switch (school)
		{
			case THAUMIC -> "tooltip.zaltadex.thaumic_knife";
			case BOTANICAL -> "tooltip.zaltadex.botanical_knife";
			case EVIL -> "tooltip.zaltadex.evil_knife";
			// Returns null for CUSTOM, so callers must take custom text from the config instead.
			case CUSTOM -> null;
		};
	}

	public static String[] mobFlavorKeys(final School school)
	{
		return switch (school)
		{
			case THAUMIC -> new String[]{
					"tooltip.zaltadex.thaumic_sacrifice.1",
					"tooltip.zaltadex.thaumic_sacrifice.2"};
			case BOTANICAL -> new String[]{
					"tooltip.zaltadex.botanical_sacrifice.1",
					"tooltip.zaltadex.botanical_sacrifice.2"};
			case EVIL -> new String[]{
					"tooltip.zaltadex.evil_sacrifice.1",
					"tooltip.zaltadex.evil_sacrifice.2"};
			// An empty array, so no flavour lines are added.
			case CUSTOM -> new String[0];
		};
	}
}
