// The start: the host's part of a short session that loads the mod and shows its jobs.
import java.util.*;
import com.google.gson.JsonParser;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.*;
import thaumcraft.api.research.ResearchCategories;
import vazkii.botania.api.mana.ManaItemHandler;
import wayoftime.bloodmagic.altar.BloodAltar;
import wayoftime.bloodmagic.util.helper.PlayerSacrificeHelper;
import zaltadex.*;

/**
 * A scripted session in which one level, player and altar are shared by every step; show() prints
 * how health and altar LP moved since its previous call.
 */
public class Example
{
	static final ServerLevel LEVEL = new ServerLevel();
	static final ServerPlayer PLAYER = new ServerPlayer(LEVEL);
	static final BloodAltar ALTAR = new BloodAltar(10000);
	static float health = 20;
	static int lp;

	public static void main(String[] args) throws Exception
	{
		// Component.getString looks up keys only in the lang files of mods on this list.
		ModList.get().loaded.addAll(List.of("bloodmagic", "botania", "evilcraft"));
		ModLoader.load(ZaltaDex.class);
		// The altar stands next to the player, whose position defaults to the origin.
		LEVEL.blockEntities.put(new BlockPos(1, 0, 0), ALTAR);
		// Lets login subscribers such as ConfigSync.onLogin send the COMMON values to this player.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(PLAYER));
		System.out.println("Tab: " + ZaltaDex.TAB.get().items().stream().map(item -> item.m_7626_(null).getString()).toList());
		ItemStack thaumic = new ItemStack(ZaltaDex.THAUMIC_KNIFE.get());
		ItemStack botanical = new ItemStack(ZaltaDex.BOTANICAL_KNIFE.get());
		show("Thaumic knife " + use(thaumic));
		show("Botanical knife without mana " + use(botanical));
		ManaItemHandler.instance().mana.put(PLAYER, 1000);
		show("Botanical knife with 1000 mana " + use(botanical));
		// The incense sacrifice that follows needs health to take; in the test, the same steps
		// leave 2 health and give 1800 LP.
		PLAYER.m_21153_(14);
		show("Health set");
		// Incense plus the sacrifice mark on the stack make the next use start holding the knife,
		// and the release after it performs the sacrifice.
		PlayerSacrificeHelper.setPlayerIncense(PLAYER, 0.5);
		((SelfSacrificeKnife) thaumic.item()).setUseForSacrifice(thaumic, true);
		show("Thaumic knife with incense 0.5 " + use(thaumic));
		thaumic.item().m_5551_(thaumic, LEVEL, PLAYER, 0);
		show("  released");
		// m_7579_ reports whether the struck mob was sacrificed; the test expects 2250 LP for a
		// villager.
		show("Thaumic sacrifice of a villager " + ZaltaDex.THAUMIC_SACRIFICE.get().m_7579_(null, new Villager(LEVEL), PLAYER));
		show("Evil sacrifice of a slime " + ZaltaDex.EVIL_SACRIFICE.get().m_7579_(null, new Slime(LEVEL), PLAYER));
		List<Component> tooltip = new ArrayList<>();
		botanical.item().m_7373_(botanical, LEVEL, tooltip, null);
		System.out.println("Botanical knife tooltip: " + tooltip.stream().map(Component::getString).toList());
		ResearchCategories.ENABLEMENT.forEach((key, enabled) -> System.out.println("Research " + key + ": " + enabled.getAsBoolean()));
		String json = "{\"type\": \"zaltadex:feature\", \"feature\": \"DAGGERH\"}";
		System.out.println(json + ": " + CraftingHelper.getCondition(JsonParser.parseString(json).getAsJsonObject()).test(null));
	}

	static String use(ItemStack stack)
	{
		PLAYER.held = stack;
		// The stubbed m_21120_ returns held for any hand, so the stack is placed there first; the
		// result is text such as SUCCESS or FAIL.
		return stack.item().m_7203_(LEVEL, PLAYER, InteractionHand.MAIN_HAND).result();
	}

	static void show(String what)
	{
		// The new readings are stored after printing, so each line reports only the change since
		// the previous call.
		System.out.println(what + ": health " + health + " -> " + PLAYER.m_21223_() + ", LP " + lp + " -> " + ALTAR.lp);
		health = PLAYER.m_21223_();
		lp = ALTAR.lp;
	}
}
