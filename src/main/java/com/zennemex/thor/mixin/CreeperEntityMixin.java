/*
 * Stops lightning from charging a creeper when the bolt carries the no-convert flag, while still
 * hurting it.
 */
package com.zennemex.thor.mixin;

import com.zennemex.thor.duck.IThorLightning;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Creeper.class)
public abstract class CreeperEntityMixin {

    @Inject(method = "thunderHit", at = @At("HEAD"), cancellable = true)
    private void thor$cancelCreeperCharge(ServerLevel level, LightningBolt lightning, CallbackInfo ci) {
        // The flag defaults to false, so bolts not spawned by /thor take the vanilla path.
        if (lightning instanceof IThorLightning l && l.thor$isNoConvert()) {
            // Still deal flat lightning damage, then cancel the
            // charged-creeper conversion.
            ((LivingEntity)(Object) this).hurt(level.damageSources().lightningBolt(), 5.0F);
            // Cancelling at HEAD skips the whole vanilla thunderHit, which is why the flat 5
            // damage above is applied by hand.
            ci.cancel();
        }
    }
}
