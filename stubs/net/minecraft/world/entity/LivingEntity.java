// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    protected EntityType type;
    private Vec3 position;
    private float health = 20;

    public LivingEntity(EntityType type) { this.type = type; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 position() { return position; }
    public void hurt(String source, float amount) { health -= amount; }
    public void thunderHit(ServerLevel level, LightningBolt lightning) { hurt(level.damageSources().lightningBolt(), 5.0F); }
    public void tick() {}
    @Override public String toString() { return type + " " + health; }
}
