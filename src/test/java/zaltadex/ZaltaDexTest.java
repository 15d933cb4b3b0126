/*
 * Loads the mod once against the stubbed game, then checks registration, the creative tab, each
 * sacrifice path, mana cost, names, research gates, recipe conditions and config sync. Each test
 * gets a fresh level, player and altar at (1,0,0). Options and side are restored after each test,
 * and use() turns one knife use into the LP gained, or -1 on FAIL.
 */
package zaltadex;

import static org.junit.jupiter.api.Assertions.*;
import static zaltadex.ArteriesConfig.*;
import static zaltadex.ZaltaDex.*;

import java.util.*;
import com.google.gson.JsonParser;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.*;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import thaumcraft.api.research.ResearchCategories;
import vazkii.botania.api.mana.ManaItemHandler;
import wayoftime.bloodmagic.altar.BloodAltar;
import wayoftime.bloodmagic.api.IBloodMagicAPI;
import wayoftime.bloodmagic.util.helper.PlayerSacrificeHelper;

class ZaltaDexTest
{
	ServerLevel level = new ServerLevel();
	ServerPlayer player = new ServerPlayer(level);
	BloodAltar altar = new BloodAltar(9999);

	@BeforeAll
	static void load() throws Exception
	{
		ModLoader.load(ZaltaDex.class);
	}

	@BeforeEach
	void setUp()
	{
		// The mod stays loaded across tests, and creativeTabHidesWhatIsOff removes botania, so the
		// companions are added again before each test.
		ModList.get().loaded.addAll(List.of("botania", "evilcraft"));
		level.blockEntities.put(new BlockPos(1, 0, 0), altar);
	}

	@AfterEach
	void reset()
	{
		// Every COMMON option goes back to its default; the raw cast lets one call set values of
		// any kind.
		SPEC.valueMap().values().forEach(option -> ((ConfigValue<Object>) option).set(((ConfigValue<?>) option).getDefault()));
		EffectiveSide.current = EffectiveSide.SERVER;
	}

	/** The LP that using the knife gave, or -1 when it failed. */
	int use(RegistryObject<Item> knife, ServerPlayer user)
	{
		int lp = altar.lp;
		user.held = new ItemStack(knife.get());
		return knife.get().m_7203_(level, user, InteractionHand.MAIN_HAND).result().equals("FAIL") ? -1 : altar.lp - lp;
	}

	@Test
	void loadingRegistersAll()
	{
		CONTENT.keySet().forEach(name -> assertNotNull(ForgeRegistries.ITEMS.getValue(id(name))));
		assertNotNull(ForgeRegistries.BLOCKS.getValue(id("mana_rune")));
		assertEquals(2, ModLoadingContext.get().configs.size());
	}

	@Test
	void creativeTabHidesWhatIsOff()
	{
		ModList.get().loaded.remove("botania");
		SELF.set(false);
		assertEquals(List.of(THAUMIC_SACRIFICE.get(), EVIL_SACRIFICE.get(), CUSTOM_SACRIFICE.get(), CONTENT.get("thaumic_slate").get(), CONTENT.get("thaumic_rune").get()), TAB.get().items());
	}

	@Test
	void selfSacrifice()
	{
		// With defaults the thaumic knife gives SELF_LP 250 for HEALTH 2, taking the player from
		// 20 to 18, and records two entries in level.played.
		assertEquals(250, use(THAUMIC_KNIFE, player));
		assertEquals(18, player.m_21223_());
		assertEquals(2, level.played.size());
		HARD_DAGGERS.set(true);
		// The 125 expected under HARD_DAGGERS is half the 250 above; a FakePlayer's use is
		// expected to FAIL.
		assertEquals(125, use(EVIL_KNIFE, player));
		assertEquals(-1, use(THAUMIC_KNIFE, new FakePlayer(level)));
	}

	@Test
	void incenseSacrifice()
	{
		ItemStack stack = new ItemStack(THAUMIC_KNIFE.get());
		SelfSacrificeKnife knife = (SelfSacrificeKnife) stack.item();
		knife.setUseForSacrifice(stack, true);
		player.held = stack;
		knife.m_7203_(level, player, InteractionHand.MAIN_HAND);
		// Marked for sacrifice, use starts holding the knife in the main hand instead of cutting,
		// and m_5812_ stays true until release.
		assertEquals(InteractionHand.MAIN_HAND, player.usingHand);
		assertTrue(knife.m_5812_(stack));
		PlayerSacrificeHelper.setPlayerIncense(player, 0.5);
		player.m_21153_(14);
		knife.m_5551_(stack, level, player, 0);
		// Release with incense 0.5 takes the player from 14 health to 2; those 12 health give 1800
		// LP, 150 each.
		assertEquals(1800, altar.lp);
		assertEquals(2, player.m_21223_());
		assertFalse(knife.m_5812_(stack));
	}

	@Test
	void mobSacrifice()
	{
		assertTrue(THAUMIC_SACRIFICE.get().m_7579_(null, new Villager(level), player));
		SLIME_LP.set(9);
		assertTrue(CUSTOM_SACRIFICE.get().m_7579_(null, new Slime(level), player));
		assertFalse(THAUMIC_SACRIFICE.get().m_7579_(null, new ServerPlayer(level), player));
		// 2250 comes from the villager and 9 from the slime, with SLIME_LP set to 9; striking a
		// player adds nothing.
		assertEquals(2259, altar.lp);
	}

	@Test
	void botanicalKnifeCostsMana()
	{
		ManaItemHandler.instance().mana.put(player, 150);
		// 150 mana pays for one 100-mana use worth 500 LP; the 50 left cannot pay for another, so
		// that use fails and the mana stays at 50.
		assertEquals(500, use(BOTANICAL_KNIFE, player));
		assertEquals(-1, use(BOTANICAL_KNIFE, player));
		assertEquals(50, ManaItemHandler.instance().mana.get(player));
	}

	@Test
	void namesAndTooltips()
	{
		List<Component> lines = new ArrayList<>();
		BOTANICAL_KNIFE.get().m_7373_(null, level, lines, null);
		assertEquals(List.of("Grown, not forged", "Offers your blood", "Costs 100 mana"), lines.stream().map(Component::getString).toList());
		ORBS.set(true);
		assertEquals("Custom Knife", CUSTOM_KNIFE.get().m_7626_(null).getString());
		EffectiveSide.current = EffectiveSide.CLIENT;
		assertEquals("Thaumic Orb", THAUMIC_KNIFE.get().m_7626_(null).getString());
		// ORBS belongs to CLIENT_SPEC, which reset does not restore, so it is switched back by
		// hand.
		ORBS.set(false);
	}

	@Test
	void setupRegistersRunesAndResearch()
	{
		assertEquals("bloodrune", IBloodMagicAPI.COMPONENTS.get(MANA_RUNE.get().m_49966_()));
		HARD_CRAFTING.set(true);
		// Under HARD_CRAFTING each key ending in DAGGER is expected off and every other key on;
		// the key labels a failing assertion.
		ResearchCategories.ENABLEMENT.forEach((key, enabled) -> assertEquals(!key.endsWith("DAGGER"), enabled.getAsBoolean(), key));
	}

	@Test
	void featureConditionFollowsResearch()
	{
		HARD_CRAFTING.set(true);
		for (String feature : List.of("DAGGER", "DAGGERH", "UNKNOWN"))
		{
			String json = "{\"type\": \"zaltadex:feature\", \"feature\": \"" + feature + "\"}";
			assertEquals(feature.equals("DAGGERH"), CraftingHelper.getCondition(JsonParser.parseString(json).getAsJsonObject()).test(null));
		}
	}

	@Test
	void joiningClientReadsServerValues()
	{
		SELF_LP.set(40);
		MOB_NAME.set("Blade");
		HARD_DAGGERS.set(true);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		reset();
		// reset restored the local option, so the server side reads 250, while the client side
		// reads the values received at login, parsed back as Integer, String and Boolean.
		assertEquals(250, value(SELF_LP));
		EffectiveSide.current = EffectiveSide.CLIENT;
		assertEquals(40, value(SELF_LP));
		assertEquals("Blade", value(MOB_NAME));
		assertEquals(true, value(HARD_DAGGERS));
		// RECEIVED is static, so it is emptied here to keep later tests reading local values.
		ConfigSync.RECEIVED.clear();
	}
}
