/*
 * Turns a melee hit on a living mob into a kill that feeds a nearby blood altar. Both attack hooks
 * call sacrifice. It checks the attacker, the target and the altar before dealing any damage. It
 * then picks an LP yield from the victim's kind and the knife's school, and credits the altar only
 * after the target dies. The school also selects the name and tooltip, and the custom school reads
 * all three from ArteriesConfig.
 */
package zaltadex;

import java.util.List;

import zaltadex.SacrificeValues.School;
import zaltadex.SacrificeValues.Victim;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import wayoftime.bloodmagic.altar.IBloodAltar;
import wayoftime.bloodmagic.common.item.ItemDaggerOfSacrifice;
import wayoftime.bloodmagic.common.registries.BloodMagicDamageTypes;
import wayoftime.bloodmagic.util.helper.PlayerHelper;
import wayoftime.bloodmagic.util.helper.PlayerSacrificeHelper;

/**
 * Knife that sacrifices living mobs near a blood altar for LP. Custom knives
 * take their name, description and yields from the configuration.
 */
public class MobSacrificeKnife extends ItemDaggerOfSacrifice
{
	/**
	 * ZaltaDex.visible also reads this to decide whether the knife appears in the creative tab.
	 */
	public final School school;

	public MobSacrificeKnife(final School school)
	{
		this.school = school;
	}
	
	@Override
	public boolean onLeftClickEntity(final ItemStack stack, final Player player, final Entity entity)
	{
		// Non-living entities return false without reaching sacrifice.
		return entity instanceof LivingEntity target && sacrifice(target, player);
	}
	
	@Override
	public boolean m_7579_(final ItemStack stack, final LivingEntity target, final LivingEntity attacker)
	{
		return sacrifice(target, attacker);
	}
	
	/** Kills the target next to an altar and adds its LP; players are never sacrificed. */
	public boolean sacrifice(final LivingEntity target, final LivingEntity attacker)
	{
		// Attacker-side gates come first: a null entity, a set f_46443_ flag on the attacker's
		// m_9236_(), a school disabled for mob sacrifice, or a fake-player attacker ends the call
		// before the target is examined.
		if (target == null || attacker == null || attacker.m_9236_().f_46443_
				|| !ZaltaDex.available(school, true)
				|| attacker instanceof Player player && PlayerHelper.isFakePlayer(player))
		{
			return false;
		}
		// The target must report m_6084_() true here, because the check after the blow relies on
		// it turning false.
		if (target instanceof Player || !target.m_6072_() || target.m_6162_() || !target.m_6084_() || target.m_21223_() < 0.5F)
		{
			return false;
		}
		final IBloodAltar altar = PlayerSacrificeHelper.getAltar(target.m_9236_(), target.m_20183_());
		// The altar lookup comes before the blow, so with no altar the target takes no damage.
		if (altar == null)
		{
			return false;
		}
		// Classify the victim to look up its LP yield.
		final Victim kind = target instanceof Villager ? Victim.VILLAGER
				: target instanceof Slime ? Victim.SLIME
						: target instanceof EnderMan ? Victim.ENDERMAN
								: target instanceof Animal ? Victim.ANIMAL : Victim.DEFAULT;
		// The custom school must read configuration because SacrificeValues.mob throws
		// IllegalArgumentException for CUSTOM. For example, a Villager gives 2250 to a Thaumic
		// knife and 4000 to a Botanical one. Kinds are tested as Villager, Slime, EnderMan, then
		// Animal, and the first match wins.
		final int lp = school == School.CUSTOM
				? switch (kind)
				{
					case VILLAGER -> ArteriesConfig.value(ArteriesConfig.VILLAGER_LP);
					case SLIME -> ArteriesConfig.value(ArteriesConfig.SLIME_LP);
					case ENDERMAN -> ArteriesConfig.value(ArteriesConfig.ENDERMAN_LP);
					case ANIMAL -> ArteriesConfig.value(ArteriesConfig.ANIMAL_LP);
					default -> ArteriesConfig.value(ArteriesConfig.MOB_LP);
				}
				: SacrificeValues.mob(school, kind);

		// A yield of zero or less disables sacrifice of this kind.
		if (lp <= 0)
		{
			return false;
		}
		target.f_19802_ = 0;
		target.m_6469_(new DamageSource(target.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
				.m_246971_(BloodMagicDamageTypes.SACRIFICE)), Float.MAX_VALUE);
		// Success is decided only by this check, whatever m_6469_ did with the Float.MAX_VALUE
		// amount.
		if (target.m_6084_())
		{
			// The target survived the blow.
			return false;
		}
		// LP is credited only after the kill is confirmed, so a survived blow adds nothing.
		altar.sacrificialDaggerCall(lp, true);
		altar.startCycle();
		SelfSacrificeKnife.effects(target);
		return true;
	}
	
	@Override
	public Component m_7626_(final ItemStack stack)
	{
		// Custom knives show MOB_NAME as literal, untranslated text.
		return school == School.CUSTOM
				? Component.m_237113_(ArteriesConfig.value(ArteriesConfig.MOB_NAME))
						: super.m_7626_(stack);
	}

	@Override
	public void m_7373_(final ItemStack stack, final Level level, final List<Component> tooltip, final TooltipFlag flag)
	{
		if (school == School.CUSTOM)
		{
			tooltip.add(Component.m_237113_(ArteriesConfig.value(ArteriesConfig.MOB_DESCRIPTION))
					.m_130940_(ChatFormatting.GRAY));
		}
		else
		{
			// Each non-custom school supplies two keys, so its tooltip is two gray italic lines
			// followed by the footnote.
			for (final String key : SacrificeValues.mobFlavorKeys(school))
			{
				tooltip.add(Component.m_237115_(key).m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
			}
			// Footnote shared by all non-custom mob-sacrifice knives.
			tooltip.add(Component.m_237115_("tooltip.zaltadex.mob").m_130940_(ChatFormatting.DARK_GRAY));
		}
	}
}
