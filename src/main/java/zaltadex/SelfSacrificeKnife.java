/*
 * Turns the holder's health into LP for a nearby altar, with one SacrificeValues school per knife
 * and an optional mana cost checked through BotaniaBridge. The plain use path and the charged use
 * path both work out a health amount and an LP amount and pass them to sacrifice. That method
 * posts SacrificeKnifeUsedEvent, charges mana, drains health, fills the altar and plays effects.
 * The other overrides choose the name and tooltip from the school and ArteriesConfig.
 */
package zaltadex;

import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.registries.ForgeRegistries;

import wayoftime.bloodmagic.ConfigManager;
import wayoftime.bloodmagic.common.item.ItemSacrificialDagger;
import wayoftime.bloodmagic.common.registries.BloodMagicDamageTypes;
import wayoftime.bloodmagic.event.SacrificeKnifeUsedEvent;
import wayoftime.bloodmagic.util.helper.IncenseHelper;
import wayoftime.bloodmagic.util.helper.PlayerHelper;
import wayoftime.bloodmagic.util.helper.PlayerSacrificeHelper;

public class SelfSacrificeKnife extends ItemSacrificialDagger {
	public final SacrificeValues.School school;

	public SelfSacrificeKnife(SacrificeValues.School school) {
		this.school = school;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Fake players, an unavailable school and a mana shortfall all return the unchanged stack
		// through m_19100_ before anything else runs.
		if (PlayerHelper.isFakePlayer(player) || !ZaltaDex.available(school, false)) {
			return InteractionResultHolder.m_19100_(stack);
		}
		if (!mana(stack, player, false)) {
			return InteractionResultHolder.m_19100_(stack);
		}
		// When the stack is flagged by canUseForSacrifice, m_6672_ is started instead of an
		// immediate sacrifice, and the charged path in m_5551_ does the work later.
		if (canUseForSacrifice(stack)) {
			player.m_6672_(hand);
			return InteractionResultHolder.m_19096_(stack);
		}
		// The immediate sacrifice runs only when level.f_46443_ is false.
		if (level.f_46443_) {
			return InteractionResultHolder.m_19090_(stack);
		}
		MobEffect fray = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("bloodmagic", "soulfray"));
		// The soulfray effect is looked up by id and may be absent, in which case it counts as not
		// present.
		int lp = SacrificeValues.self(school, ArteriesConfig.value(ArteriesConfig.HARD_DAGGERS),
				fray != null && player.m_21023_(fray),
				ArteriesConfig.value(ArteriesConfig.SELF_LP), ArteriesConfig.value(ArteriesConfig.FRAY_LP));
		// Every school drains a fixed 2 except CUSTOM, which takes its amount from the HEALTH
		// setting.
		int hp = school == SacrificeValues.School.CUSTOM ? ArteriesConfig.value(ArteriesConfig.HEALTH) : 2;
		return sacrifice(stack, player, hp, lp) ? InteractionResultHolder.m_19096_(stack) : InteractionResultHolder.m_19100_(stack);
	}

	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity user, int remaining) {
		if (level.f_46443_ || !(user instanceof Player player) || PlayerHelper.isFakePlayer(player)
				|| !ZaltaDex.available(school, false)) {
			return;
		}
		double incense = PlayerSacrificeHelper.getPlayerIncense(player);
		// Keeps a tenth of m_21233_ in reserve: if m_21233_ is 20, floor is 2, and with m_21223_
		// at 15 the drain is 13.
		float floor = player.m_21233_() / 10f;
		if (incense <= 0.0 || player.m_21223_() <= floor || PlayerSacrificeHelper.getAltar(level, player.m_20183_()) == null) {
			return;
		}
		float hp = player.m_21223_() - floor;
		// With 13 health, a conversion of 100 and an incense modifier of 0.5, lp is 650; the cast
		// to int truncates any fraction.
		int lp = (int) (hp * ConfigManager.COMMON.sacrificialDaggerConversion.get()
				* PlayerSacrificeHelper.getModifier(incense));
		if (sacrifice(stack, player, hp, lp)) {
			// Incense and the stack's charge flags are cleared only after a sacrifice that went
			// through, so a failed attempt keeps them.
			PlayerSacrificeHelper.setPlayerIncense(player, 0.0);
			IncenseHelper.setHasMaxIncense(stack, player, false);
			setUseForSacrifice(stack, false);
		}
	}

	/** Drains the health and fills a nearby altar; true if the sacrifice went through. */
	private boolean sacrifice(ItemStack stack, Player player, float hp, int lp) {
		if (!mana(stack, player, false)) {
			return false;
		}
		SacrificeKnifeUsedEvent event =
				new SacrificeKnifeUsedEvent(player, !player.m_7500_(), true, (int) hp, lp);
		// EVENT_BUS.post returns true for a cancelled event; a listener that turns off both
		// draining and filling also ends the sacrifice.
		if (MinecraftForge.EVENT_BUS.post(event)
				|| (!event.shouldDrainHealth && !event.shouldFillAltar)) {
			return false;
		}
		// Mana is taken only after listeners accept the event, so a cancelled sacrifice costs
		// nothing.
		if (!mana(stack, player, true)) {
			return false;
		}
		if (event.shouldDrainHealth) {
			float remaining = player.m_21223_() - hp;
			// Health is never set below 0.0001; a drain that reaches zero instead zeroes f_19802_
			// and applies Float.MAX_VALUE of the SACRIFICE damage type.
			player.m_21153_(Math.max(0.0001F, remaining));
			if (remaining <= 0.0F) {
				player.f_19802_ = 0;
				var source = new DamageSource(player.m_9236_().m_9598_()
						.m_175515_(Registries.f_268580_).m_246971_(BloodMagicDamageTypes.SACRIFICE));
				player.m_6469_(source, Float.MAX_VALUE);
			}
		}
		// Uses event.lpAdded rather than lp, so the altar receives any amount a listener changed.
		if (event.shouldFillAltar && event.lpAdded > 0) {
			PlayerSacrificeHelper.findAndFillAltar(player.m_9236_(), player, event.lpAdded, false);
		}
		effects(player);
		return true;
	}

	private boolean requiresMana() {
		return SacrificeValues.requiresMana(school, ArteriesConfig.value(ArteriesConfig.REQUIRE_MANA),
				ArteriesConfig.value(ArteriesConfig.MANA_COST));
	}

	/** Checks, or with consume takes, the mana cost through Botania when one is required. */
	private boolean mana(ItemStack stack, Player player, boolean consume) {
		return !requiresMana() || BotaniaBridge.request(stack, player, consume);
	}

	static void effects(LivingEntity entity) {
		// Runs only on a ServerLevel, so client-side calls play no sound or particles.
		if (entity.m_9236_() instanceof ServerLevel server) {
			float pitch = SacrificeValues.extinguishPitch(server.f_46441_.m_188501_(), server.f_46441_.m_188501_());
			server.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
					SoundEvents.f_11937_, SoundSource.PLAYERS, 0.5F, pitch);
			server.m_8767_(DustParticleOptions.f_123656_,
					entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(),
					8, 0.4, 0.4, 0.4, 0.0);
		}
	}

	@Override
	public boolean m_5812_(ItemStack stack) {
		return canUseForSacrifice(stack) || super.m_5812_(stack);
	}

	/** Named as an orb on clients with orb visuals enabled. */
	@Override
	public Component m_7626_(ItemStack stack) {
		// CUSTOM takes a literal name from config; other schools build a key, so a school named
		// FIRE gives item.zaltadex.fire_orb, with Locale.ROOT keeping the lowercasing the same in
		// every locale.
		if (EffectiveSide.get().isClient() && ArteriesConfig.ORBS.get()) {
			return school == SacrificeValues.School.CUSTOM
					? Component.m_237113_(ArteriesConfig.value(ArteriesConfig.ORB_NAME))
					: Component.m_237115_(
							"item.zaltadex." + school.name().toLowerCase(Locale.ROOT) + "_orb");
		}
		if (school == SacrificeValues.School.CUSTOM) {
			return Component.m_237113_(ArteriesConfig.value(ArteriesConfig.SELF_NAME));
		}
		return super.m_7626_(stack);
	}

	@Override
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
		if (school == SacrificeValues.School.CUSTOM) {
			tooltip.add(Component.m_237113_(ArteriesConfig.value(ArteriesConfig.SELF_DESCRIPTION)).m_130940_(ChatFormatting.GRAY));
		} else {
			tooltip.add(Component.m_237115_(SacrificeValues.selfFlavorKey(school))
					.m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
			tooltip.add(Component.m_237115_("tooltip.zaltadex.self").m_130940_(ChatFormatting.DARK_GRAY));
		}
		// The mana line shows the configured MANA_COST as its argument only when requiresMana
		// holds.
		if (requiresMana()) {
			tooltip.add(Component.m_237110_("tooltip.zaltadex.mana", ArteriesConfig.value(ArteriesConfig.MANA_COST))
					.m_130940_(ChatFormatting.AQUA));
		}
	}
}
