package com.zennemex.thor.duck;

/**
 * "Duck typing" interface applied via Mixin to {@link net.minecraft.world.entity.LightningBolt}.
 */
public interface IThorLightning {
    /**
     * Setters are called by ThorCommand before spawning; getters are read by the mixins during the
     * strike.
     */
    void thor$setNoFire(boolean value);
    boolean thor$isNoFire();
    void thor$setNoConvert(boolean value);
    boolean thor$isNoConvert();
}
