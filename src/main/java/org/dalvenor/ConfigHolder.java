package org.dalvenor;

import io.norvomex.sdk.config.Config;

import java.util.concurrent.CountDownLatch;

public final class ConfigHolder {
    public Config[] configs;
    /**
     * Waiters block until a single countDown; assign configs before calling it.
     */
    public final CountDownLatch ready = new CountDownLatch(1);

    public ConfigHolder() {
    }
}
