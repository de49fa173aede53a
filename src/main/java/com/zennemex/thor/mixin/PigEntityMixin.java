/*
 * When a no-convert bolt hits a pig, deals a flat 5 lightning damage and cancels the vanilla
 * thunderHit, so the pig stays a pig.
 */
package com.zennemex.thor.mixin;

import com.zennemex.thor.duck.IThorLightning;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.pig.Pig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Pig.class)
public abstract class PigEntityMixin {

    @Inject(method = "thunderHit", at = @At("HEAD"), cancellable = true)
    private void thor$cancelPigConversion(ServerLevel level, LightningBolt lightning, CallbackInfo ci) {
        // Bolts with the flag left false, including any not spawned by /thor, fall through to
        // vanilla handling.
        if (lightning instanceof IThorLightning l && l.thor$isNoConvert()) {
            ((LivingEntity)(Object) this).hurt(level.damageSources().lightningBolt(), 5.0F);
            ci.cancel();
        }
    }
}
