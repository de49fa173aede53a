/*
 * Client entry point; its initializer does nothing.
 */
package com.zennemex.thor.client;

import net.fabricmc.api.ClientModInitializer;

public class ThorModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
