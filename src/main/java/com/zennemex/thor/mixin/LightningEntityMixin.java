/*
 * Gives every LightningBolt two flags, both false by default, plus the IThorLightning accessors
 * over them. executeThor sets the flags before spawning the bolt, the mob mixins read the
 * no-convert flag, and spawnFire below reads the no-fire flag.
 */
package com.zennemex.thor.mixin;

import com.zennemex.thor.duck.IThorLightning;

import net.minecraft.world.entity.LightningBolt;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LightningBolt.class)
public abstract class LightningEntityMixin implements IThorLightning {

    @Unique private boolean thor$noFire = false;
    @Unique private boolean thor$noConvert = false;

    @Override public void thor$setNoFire(boolean value) { this.thor$noFire = value; }
    @Override public boolean thor$isNoFire() { return this.thor$noFire; }
    @Override public void thor$setNoConvert(boolean value) { this.thor$noConvert = value; }
    @Override public boolean thor$isNoConvert() { return this.thor$noConvert; }

    @Inject(method = "spawnFire", at = @At("HEAD"), cancellable = true)
    private void thor$cancelSpawnFire(int spreadAttempts, CallbackInfo ci) {
        // Cancelling at HEAD drops the whole spawnFire call, whatever its spreadAttempts.
        if (this.thor$noFire) {
            ci.cancel();
        }
    }
}
