// Stand-in for Minecraft's Villager.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;

public class Villager extends LivingEntity {
    public Villager() { super(EntityType.VILLAGER); }
    @Override public void thunderHit(ServerLevel level, LightningBolt lightning) { type = EntityType.WITCH; }
}
