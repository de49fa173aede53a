// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.*;

public class ServerLevel {
    public static final int GROUND = 64;
    public final List<LivingEntity> entities = new ArrayList<>();
    public final List<Vec3> fires = new ArrayList<>();

    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.from(), to = context.to();
        if (to.y >= GROUND) return new BlockHitResult(to, HitResult.Type.MISS);
        double t = (from.y - GROUND) / (from.y - to.y);
        return new BlockHitResult(new Vec3(from.x + (to.x - from.x) * t, GROUND, from.z + (to.z - from.z) * t), HitResult.Type.BLOCK);
    }

    public boolean addFreshEntity(LivingEntity entity) { return entities.add(entity); }
    public void tick() { entities.forEach(LivingEntity::tick); }
    public DamageSources damageSources() { return new DamageSources(); }
    @Override public String toString() { return entities + " fire " + fires; }

    public record DamageSources() {
        public String lightningBolt() { return "lightningBolt"; }
    }
}
