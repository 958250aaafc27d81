// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public final class SoundEvents {
	public static final SoundEvent f_11671_ = new SoundEvent();
}
