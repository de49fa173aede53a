// Stand-in for Minecraft's Creeper.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;

public class Creeper extends LivingEntity {
    private boolean powered;

    public Creeper() { super(EntityType.CREEPER); }
    @Override public String toString() { return super.toString() + (powered ? " charged" : ""); }

    @Override
    public void thunderHit(ServerLevel level, LightningBolt lightning) {
        super.thunderHit(level, lightning);
        powered = true;
    }
}
