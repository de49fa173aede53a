/*
 * Mod entry point: loads the config into the static CONFIG that the command and config screen
 * read, then registers /thor through Fabric's command callback and logs the loaded range.
 */
package com.zennemex.thor;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThorMod implements ModInitializer {
    public static final String MOD_ID = "thor";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Current config, loaded on initialization and replaced by /thor reload.
     */
    public static ThorConfig CONFIG;

    @Override
    public void onInitialize() {
        CONFIG = ThorConfig.load();

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            ThorCommand.register(dispatcher);
        });

        LOGGER.info("Thor mod loaded! ⚡ Range: {} blocks", CONFIG.range);
    }
}
