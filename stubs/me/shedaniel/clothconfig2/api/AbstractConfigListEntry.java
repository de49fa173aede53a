// Stand-in for Cloth Config's AbstractConfigListEntry.
package me.shedaniel.clothconfig2.api;

import java.util.function.*;

import net.minecraft.network.chat.Component;

public class AbstractConfigListEntry<T> {
    private T value;
    private Consumer<T> saveConsumer;
    private BooleanSupplier requirement = () -> true;

    public AbstractConfigListEntry(T value) { this.value = value; }
    public AbstractConfigListEntry<T> setDefaultValue(T defaultValue) { return this; }
    public AbstractConfigListEntry<T> setTooltip(Component... tooltip) { return this; }
    public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
    public AbstractConfigListEntry<T> setRequirement(BooleanSupplier requirement) { this.requirement = requirement; return this; }
    public AbstractConfigListEntry<T> build() { return this; }
    public T getValue() { return value; }
    public void setValue(T value) { this.value = value; }
    public boolean isEnabled() { return requirement.getAsBoolean(); }
    public void save() { saveConsumer.accept(value); }
}
