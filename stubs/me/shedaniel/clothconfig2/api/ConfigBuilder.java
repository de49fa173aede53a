// Stand-in for Cloth Config's ConfigBuilder.
package me.shedaniel.clothconfig2.api;

import java.util.*;

import net.minecraft.network.chat.Component;

public class ConfigBuilder {
    private final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();
    private Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(Object parent) { return this; }
    public ConfigBuilder setTitle(Component title) { return this; }
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) { this.savingRunnable = savingRunnable; return this; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public ConfigCategory getOrCreateCategory(Component name) { return new ConfigCategory(entries); }
    public Screen build() { return new Screen(entries, savingRunnable); }

    public record Screen(List<AbstractConfigListEntry<?>> entries, Runnable savingRunnable) {
        public void save() {
            entries.forEach(AbstractConfigListEntry::save);
            savingRunnable.run();
        }
    }
}
