// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

public enum EntityType { LIGHTNING_BOLT, PIG, VILLAGER, CREEPER, ZOMBIFIED_PIGLIN, WITCH }
