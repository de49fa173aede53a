// Stand-in for Cloth Config's ConfigEntryBuilder.
package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    public AbstractConfigListEntry<Integer> startIntSlider(Component name, int value, int min, int max) { return new AbstractConfigListEntry<>(value); }
    public AbstractConfigListEntry<Boolean> startBooleanToggle(Component name, boolean value) { return new AbstractConfigListEntry<>(value); }
}
