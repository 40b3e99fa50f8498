package com.pelvarel.mobileapp.core.common.cache

import android.util.Log
import android.util.LruCache

class CacheManager<K, V> {
    /**
     * Holds at most cacheSize (20) entries; the 21st distinct key evicts the least recently used
     * one.
     */
    val cache: LruCache<String, V> = object :
        LruCache<String, V>(cacheSize) {
        override fun entryRemoved(evicted: Boolean, key: String, oldValue: V, newValue: V?) {
            super.entryRemoved(evicted, key, oldValue, newValue)
            // evicted is true only for size-driven removal, not when put replaces a value or
            // remove is called.
            if (evicted) {
                Log.d(this@CacheManager.javaClass.simpleName, key + " evicted")
            }
        }
    }

    /**
     * @param value The entry value to be cached
     * @param key The cache key that maps to the cached entry
     */
    @Synchronized
    fun putValue(value: V, key: String?) {
        if (key == null) {
            throw IllegalArgumentException("Key cannot be null")
        }

        if (value == null) {
            throw IllegalArgumentException("Value cannot be null")
        }

        cache.put(key, value)
    }

    companion object {
        /**
         * The maximum number of entries that the cache can hold.
         */
        const val cacheSize: Int = 20
    }
}
