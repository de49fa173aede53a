// Stand-in for Minecraft's LightningBolt.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class LightningBolt extends LivingEntity {
    private final ServerLevel level;
    private boolean visualOnly;
    private int life = 1;

    public LightningBolt(EntityType type, ServerLevel level) { super(type); this.level = level; }
    public void setVisualOnly(boolean visualOnly) { this.visualOnly = visualOnly; }
    @Override public String toString() { return type + " " + position(); }

    private void spawnFire(int spreadAttempts) {
        Vec3 at = position();
        if (Math.floor(at.y) == ServerLevel.GROUND) level.fires.add(new Vec3(Math.floor(at.x), ServerLevel.GROUND, Math.floor(at.z)));
    }

    @Override
    public void tick() {
        if (life-- > 0 && !visualOnly) {
            spawnFire(4);
            for (LivingEntity entity : level.entities) {
                if (entity != this && entity.position().distanceTo(position()) <= 3) entity.thunderHit(level, this);
            }
        }
    }
}
