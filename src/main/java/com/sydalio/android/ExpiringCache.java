/*
 * Caches entries in a ConcurrentHashMap and drops each one expiryMillis after its last put, using
 * a parallel timestamps map. Every containsKey, get and put first sweeps all timestamps and
 * removes stale entries. A non-positive expiryMillis empties both maps on each such call, so a
 * put's entry lasts only until the next access.
 */
package com.sydalio.android;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class ExpiringCache<K,V> extends ConcurrentHashMap<K,V>
{
    public final long expiryMillis;
    public final ConcurrentHashMap<K,Long> timestamps = new ConcurrentHashMap<>();
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss:SSS");
    public ExpiringCache(long expiryMillis) {
        this.expiryMillis = expiryMillis;
    }

    public final void evictExpired() {
        if (expiryMillis <= 0){ timestamps.clear(); this.clear(); return; }
        long now = new Date().getTime();
        for (K key : timestamps.keySet()) {
            // The comparison is strict: with expiryMillis 1000 and a put at t=0, a get at t=1000
            // still finds the entry, but one at t=1001 removes it.
            if (now > timestamps.get(key) + expiryMillis) {
                V value = this.remove(key);
                timestamps.remove(key);
                SydalioLogger.verbose("Removing: " + timeFormat.format(new Date()) + " : " + key + " : " + value);
            }
        }
    }

    @Override
    public final boolean containsKey(Object key) { evictExpired(); return super.containsKey(key); }

    @Override
    public final V get(Object key) { evictExpired(); return super.get(key); }

    @Override
    public final V put(K key, V value) {
        evictExpired();
        Date now = new Date();
        timestamps.put(key, now.getTime());
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K,? extends V> map) {
        for (K key : map.keySet()) {
            // requireNonNull rejects null values, and each put restarts that key's expiry clock.
            put(key, Objects.requireNonNull(map.get(key)));
        }
    }

    @Override
    public final V putIfAbsent(K key, V value){
        // Through the overridden containsKey and get, a stale entry counts as absent and gets
        // replaced.
        if(!containsKey(key)) return put(key, value);
        else return get(key);
    }
}
