// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.phys.Vec3;

public record ServerPlayer(Vec3 position, float xRot) {
    public Vec3 getEyePosition() { return position.add(new Vec3(0, 1.62, 0)); }
    public Vec3 getViewVector(float partialTick) { return new Vec3(0, -Math.sin(Math.toRadians(xRot)), Math.cos(Math.toRadians(xRot))); }
}
