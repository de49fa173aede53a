// Stand-in for Minecraft's Pig.
package net.minecraft.world.entity.animal.pig;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;

public class Pig extends LivingEntity {
    public Pig() { super(EntityType.PIG); }
    @Override public void thunderHit(ServerLevel level, LightningBolt lightning) { type = EntityType.ZOMBIFIED_PIGLIN; }
}
