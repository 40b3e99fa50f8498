/*
 * Bundles an ExpiringCache built with the given capacity, a running flag that starts true and a
 * sticky flag fixed to true.
 */
package com.sydalio.android;

import java.util.concurrent.atomic.AtomicBoolean;

public class SizedCache {

    public final AtomicBoolean running;
    public final long capacity;
    public final boolean sticky;
    public final ExpiringCache cache;


    public SizedCache(long capacity) {
        this.capacity = capacity;
        this.cache = new ExpiringCache<>(capacity);
        this.running = new AtomicBoolean(true);
        sticky = true;
    }
}
