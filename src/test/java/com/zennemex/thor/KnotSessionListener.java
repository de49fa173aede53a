package com.zennemex.thor;

import net.fabricmc.loader.impl.launch.Knot;

import org.junit.platform.launcher.*;

public class KnotSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Thread.currentThread().setContextClassLoader(Knot.bootstrap());
    }
}
