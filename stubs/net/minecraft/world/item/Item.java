// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
	/**
	 * Properties are ignored here; Minecraft takes stack size, durability and more from them.
	 */
	public Item(Properties properties) {}
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>("PASS", player.m_21120_(hand)); }
	public void m_5551_(ItemStack stack, Level level, LivingEntity user, int remaining) {}
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
	public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) { return false; }
	/**
	 * Always false here; Minecraft gives enchanted stacks a glint.
	 */
	public boolean m_5812_(ItemStack stack) { return false; }
	public Component m_7626_(ItemStack stack) { return Component.m_237115_(getDescriptionId()); }
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
	public ItemStack m_7968_() { return new ItemStack(this); }
	protected String getDescriptionId() { return net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this).toLanguageKey("item"); }
	public static class Properties {}
}
