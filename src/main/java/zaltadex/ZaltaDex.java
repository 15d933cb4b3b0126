/*
 * Registers the mod's knives, slates, runes and creative tab through deferred registers. Each
 * static field initialiser calls knife, simple or rune, which register with ITEMS and also record
 * the item in CONTENT. The field order is therefore the tab order. The constructor attaches the
 * registers and configs to the mod event bus, and setup later marks both runes as altar blood
 * runes and ties research enablement to configuration. available is the shared gate read by the
 * knives, research and tab visibility.
 */
package zaltadex;

import java.util.LinkedHashMap;
import java.util.Map;

import zaltadex.SacrificeValues.School;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import thaumcraft.api.research.ResearchCategories;

import wayoftime.bloodmagic.api.IBloodMagicAPI;
import wayoftime.bloodmagic.block.enums.BloodRuneType;
import wayoftime.bloodmagic.common.block.BlockBloodRune;

/**
 * Blood Magic sacrifice knives, slates and runes for Thaumcraft, Botania and
 * EvilCraft, plus configurable custom knives.
 */
@Mod(ZaltaDex.ID)
public final class ZaltaDex
{
	public static final String ID = "zaltadex";

	/**
	 * ITEMS, BLOCKS and CONTENT must stay above the item fields: Java runs static initialisers in
	 * textual order, and knife, simple and rune would otherwise meet null registers or a null map.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ID);
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ID);
	/** All registered items, in registration order, for the creative tab. */
	public static final Map<String, RegistryObject<Item>> CONTENT = new LinkedHashMap<>();

	// Self-sacrifice knives, one per school.
	public static final RegistryObject<Item> THAUMIC_KNIFE = knife("thaumic_knife", SacrificeValues.School.THAUMIC, false);
	public static final RegistryObject<Item> BOTANICAL_KNIFE = knife("botanical_knife", SacrificeValues.School.BOTANICAL, false);
	public static final RegistryObject<Item> EVIL_KNIFE = knife("evil_knife", SacrificeValues.School.EVIL, false);
	public static final RegistryObject<Item> CUSTOM_KNIFE = knife("config_dagger", SacrificeValues.School.CUSTOM, false);

	// Mob-sacrifice knives, one per school.
	public static final RegistryObject<Item> THAUMIC_SACRIFICE = knife("thaumic_sacrifice", SacrificeValues.School.THAUMIC, true);
	public static final RegistryObject<Item> BOTANICAL_SACRIFICE = knife("botanical_sacrifice", SacrificeValues.School.BOTANICAL, true);
	public static final RegistryObject<Item> EVIL_SACRIFICE = knife("evil_sacrifice", SacrificeValues.School.EVIL, true);
	/**
	 * Every school, custom included, gets both a self and a mob knife; availability is settled at
	 * use and display time, not at registration.
	 */
	public static final RegistryObject<Item> CUSTOM_SACRIFICE = knife("config_sacrifice", SacrificeValues.School.CUSTOM, true);

	// Slates and runes.
	public static final RegistryObject<Item> THAUMIC_SLATE = simple("thaumic_slate");
	public static final RegistryObject<Item> MANA_SLATE = simple("mana_slate");
	/**
	 * Each rune registers a block plus a same-named BlockItem, and CONTENT holds the BlockItem.
	 */
	public static final RegistryObject<Block> THAUMIC_RUNE = rune("thaumic_rune");
	public static final RegistryObject<Block> MANA_RUNE = rune("mana_rune");

	private static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, ID);
	/**
	 * The lambda given to m_257501_ walks CONTENT in insertion order each time it runs and outputs
	 * only items that visible accepts, so the listed items follow the configuration at that
	 * moment.
	 */
	public static final RegistryObject<CreativeModeTab> TAB = TABS.register("main", () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("itemGroup.zaltadex"))
			.m_257737_(() -> THAUMIC_KNIFE.get().m_7968_())
			.m_257501_((parameters, output) -> CONTENT.forEach((name, item) -> {
				if (visible(name))
				{
					output.m_246326_(item.get());
				}
			})).m_257652_());

	public ZaltaDex()
	{
		final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Both a common and a client spec are registered; ArteriesConfig.value reads from them
		// everywhere else.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ArteriesConfig.SPEC);
		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ArteriesConfig.CLIENT_SPEC);
		// Attaching the deferred registers here lets the suppliers above run when the bus fires
		// its registry events.
		ITEMS.register(bus);
		BLOCKS.register(bus);
		TABS.register(bus);
		CraftingHelper.register(new FeatureCondition.Serializer());
		bus.addListener(this::setup);
		bus.addListener(ConfigSync::setup);
		MinecraftForge.EVENT_BUS.register(new ConfigSync());
	}

	private void setup(final FMLCommonSetupEvent event)
	{
		// enqueueWork defers this body to the main thread instead of running it during parallel
		// setup.
		event.enqueueWork(() ->
		{
			// Both runes count as blood runes on the altar.
			final IBloodMagicAPI bloodMagic = IBloodMagicAPI.INSTANCE.m_13971_();
			bloodMagic.registerAltarComponent(THAUMIC_RUNE.get().m_49966_(), "bloodrune");
			bloodMagic.registerAltarComponent(MANA_RUNE.get().m_49966_(), "bloodrune");
			// Research entries are enabled according to the configuration.
			for (final String key : new String[]{"DAGGER", "DAGGERH", "SACRIFICEDAGGER", "SACRIFICEDAGGERH", "SLATE", "RUNE"})
			{
				// The supplier captures key and calls researchEnabled on each query, so the check
				// is not fixed at setup. The registered names look like zaltadex:DAGGERH.
				ResearchCategories.registerEnablement(ID + ":" + key, () -> researchEnabled(key));
			}
		});
	}

	/**
	 * For example, id("mana_rune") gives the location zaltadex:mana_rune.
	 */
	public static ResourceLocation id(final String path)
	{
		return new ResourceLocation(ID, path);
	}
	
	private static RegistryObject<Item> simple(final String name)
	{
		final RegistryObject<Item> item = ITEMS.register(name, () -> new Item(new Item.Properties()));
		CONTENT.put(name, item);
		return item;
	}
	
	private static RegistryObject<Item> knife(final String name, final School school, final boolean mobSacrifice)
	{
		// The supplier captures school and mobSacrifice, so the knife object is built only when
		// ITEMS fires.
		final RegistryObject<Item> item = ITEMS.register(name,
				() -> mobSacrifice ? new MobSacrificeKnife(school) : new SelfSacrificeKnife(school));
		CONTENT.put(name, item);
		return item;
	}
	
	private static RegistryObject<Block> rune(final String name)
	{
		final RegistryObject<Block> block = BLOCKS.register(name, () -> new BlockBloodRune(BloodRuneType.BLANK));
		// block.get() sits inside the item supplier, so the block is resolved only when the item
		// is created.
		CONTENT.put(name, ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties())));
		return block;
	}
	
	/** Whether a knife of this school and kind is enabled and its mod is loaded. */
	public static boolean available(final School school, final boolean mobSacrifice)
	{
		// The master switch for the kind is tested first; when it is off, no school is available.
		// For example, a Botanical mob knife needs SACRIFICE, BOTANICAL and a loaded botania mod.
		// Thaumic checks only its config flag, and custom uses separate flags for each kind.
		if (!(mobSacrifice ? ArteriesConfig.value(ArteriesConfig.SACRIFICE) : ArteriesConfig.value(ArteriesConfig.SELF)))
		{
			return false;
		}
		return switch (school)
		{
			case THAUMIC -> ArteriesConfig.value(ArteriesConfig.THAUMIC);
			case BOTANICAL -> ArteriesConfig.value(ArteriesConfig.BOTANICAL) && ModList.get().isLoaded("botania");
			case EVIL -> ArteriesConfig.value(ArteriesConfig.EVIL) && ModList.get().isLoaded("evilcraft");
			case CUSTOM -> mobSacrifice ? ArteriesConfig.value(ArteriesConfig.CUSTOM_MOB) : ArteriesConfig.value(ArteriesConfig.CUSTOM_SELF);
		};
	}
	
	/**
	 * Dagger entries follow the crafting mode: plain keys for normal crafting,
	 * keys ending in H for hard crafting, each only while the Thaumic knife is
	 * available.
	 */
	public static boolean researchEnabled(final String key)
	{
		return switch (key)
		{
			// Exactly one key of each pair is enabled. With HARD_CRAFTING true,
			// "DAGGERH".endsWith("H") is true and matches, while "DAGGER" gives false and fails.
			// Unknown keys fall to false.
			case "DAGGER", "DAGGERH" -> available(School.THAUMIC, false)
					&& ArteriesConfig.value(ArteriesConfig.HARD_CRAFTING) == key.endsWith("H");
			case "SACRIFICEDAGGER", "SACRIFICEDAGGERH" -> available(School.THAUMIC, true)
					&& ArteriesConfig.value(ArteriesConfig.HARD_CRAFTING) == key.endsWith("H");
			case "SLATE", "RUNE" -> ArteriesConfig.value(ArteriesConfig.SLATES);
			default -> false;
		};
	}
	
	private static boolean visible(final String name)
	{
		// CONTENT.get(name).get() requires the item to exist already, which holds only after
		// registration, when the tab is filled.
		final Item item = CONTENT.get(name).get();
		if (item instanceof SelfSacrificeKnife knife)
		{
			// Knives are shown only when their own school and kind pass available.
			return available(knife.school, false);
		}
		if (item instanceof MobSacrificeKnife knife)
		{
			return available(knife.school, true);
		}
		// Mana slates and runes need Botania.
		return ArteriesConfig.value(ArteriesConfig.SLATES)
				&& !(name.startsWith("mana_") && !ModList.get().isLoaded("botania"));
	}
}
