/*
 * Builds the Cloth Config screen that Mod Menu opens for this mod, editing the shared
 * ThorMod.CONFIG. Each entry starts from the current field value and writes back through its save
 * consumer, and the saving runnable then persists CONFIG through save. The fire and convert-mobs
 * entries depend on the visual-only toggle's value on screen rather than the stored field.
 */
package com.zennemex.thor.compat;

import com.zennemex.thor.ThorMod;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.network.chat.Component;

/**
 * Mod Menu / Cloth Config screen for editing the Thor config.
 */
public class ModMenuApiImpl implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The factory runs each time the screen opens, so the entries show CONFIG as it is at that
        // moment.
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(Component.literal("Thor Configuration"))
                    .setSavingRunnable(() -> ThorMod.CONFIG.save());

            ConfigEntryBuilder entries = builder.entryBuilder();
            ConfigCategory general = builder.getOrCreateCategory(Component.literal("General"));

            // Slider bounds of 1 to 1000 match the /thor range argument; the reset default is 100.
            general.addEntry(entries.startIntSlider(Component.literal("Lightning Range (blocks)"),
                            ThorMod.CONFIG.range, 1, 1000)
                    .setDefaultValue(100)
                    .setTooltip(Component.literal("How far /thor will ray-cast when looking for a target."))
                    .setSaveConsumer(v -> ThorMod.CONFIG.range = v)
                    .build());

            // Master "visual only" toggle. While on, the fire and convert-mobs
            // entries are disabled.
            AbstractConfigListEntry<Boolean> visualOnlyEntry = entries.startBooleanToggle(
                            Component.literal("Visual Only"), ThorMod.CONFIG.visualOnly)
                    .setDefaultValue(false)
                    .setTooltip(
                            Component.literal("When on, the bolt is purely cosmetic:"),
                            Component.literal("no damage, no fire, no mob conversions."))
                    .setSaveConsumer(v -> ThorMod.CONFIG.visualOnly = v)
                    .build();
            // Kept in a variable so the requirement lambdas below can read its live value.
            general.addEntry(visualOnlyEntry);

            // When Visual Only is on, this value is still stored, but executeThor does not read it
            // in that branch.
            general.addEntry(entries.startBooleanToggle(Component.literal("Start Fires"),
                            ThorMod.CONFIG.fire)
                    .setDefaultValue(true)
                    .setTooltip(Component.literal("When off, fire blocks are never placed by the strike."))
                    .setSaveConsumer(v -> ThorMod.CONFIG.fire = v)
                    // Disabled while Visual Only is on.
                    .setRequirement(() -> !visualOnlyEntry.getValue())
                    .build());

            // Requires Visual Only to be off on screen, like Start Fires; a saved false makes
            // /thor set noConvert on its bolts.
            general.addEntry(entries.startBooleanToggle(Component.literal("Convert Mobs"),
                            ThorMod.CONFIG.convertMobs)
                    .setDefaultValue(true)
                    .setTooltip(Component.literal("When off, the lightning will NOT convert mobs."),
                            Component.literal("e.g. pigs won't become zombified piglins, villagers won't become witches."))
                    .setSaveConsumer(v -> ThorMod.CONFIG.convertMobs = v)
                    .setRequirement(() -> !visualOnlyEntry.getValue())
                    .build());

            // Builds the screen with the parent set above as its return target.
            return builder.build();
        };
    }
}
