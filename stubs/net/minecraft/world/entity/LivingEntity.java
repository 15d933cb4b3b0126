// Stand-in for Minecraft's living entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	private float health = 20;
	public final Set<MobEffect> effects = new HashSet<>();
	public ItemStack held;
	public InteractionHand usingHand;
	public LivingEntity(net.minecraft.world.level.Level level) { super(level); }
	public boolean m_6084_() { return health > 0; }
	public boolean m_6162_() { return false; }
	public float m_21223_() { return health; }
	public float m_21233_() { return 20; }
	public void m_21153_(float value) { health = Math.max(0, Math.min(20, value)); }
	public boolean m_21023_(MobEffect effect) { return effects.contains(effect); }
	public ItemStack m_21120_(InteractionHand hand) { return held; }
	public void m_6672_(InteractionHand hand) { usingHand = hand; }
	/** Refused while the invulnerability timer runs. */
	public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
		// Any running timer refuses the whole hit, and a hit never starts the timer; Minecraft
		// restarts it and can let a larger hit through.
		if (f_19802_ > 0) return false;
		m_21153_(health - amount);
		return true;
	}
}
