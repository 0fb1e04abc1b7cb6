// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /**
     * Named after the field, unlike Minecraft's sound ids.
     */
    public static final SoundEvent f_11678_ = SoundEvent.m_262856_(new ResourceLocation("f_11678_"), 16.0F);
    public static final SoundEvent f_11871_ = SoundEvent.m_262856_(new ResourceLocation("f_11871_"), 16.0F);
}
