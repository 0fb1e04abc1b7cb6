/*
 * Registers the pouch opening sound event in a deferred register, which register attaches to the
 * mod event bus.
 */
package net.sylelio.bottomlesspouch.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "bottomlesspouch");

    /**
     * This field must stay below SOUND_EVENTS. Static fields initialise in order, and otherwise
     * the helper would find the register still null.
     */
    public static final RegistryObject<SoundEvent> POUCH_OPEN_SOUND = registerSoundEvent("pouch_open_sound");

    /**
     * The same name serves as registry entry and sound location, so "pouch_open_sound" becomes
     * bottomlesspouch:pouch_open_sound.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUND_EVENTS.register(name,
                () -> SoundEvent.m_262856_(new ResourceLocation("bottomlesspouch", name), 1.0F));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
