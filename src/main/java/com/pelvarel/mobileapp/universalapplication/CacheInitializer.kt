/*
 * Builds one of two Coil image caches for the application when invoked as a function, with the
 * type argument choosing which.
 */
package com.pelvarel.mobileapp.universalapplication

import coil.disk.DiskCache
import coil.memory.MemoryCache
import okio.Path.Companion.toOkioPath

class CacheInitializer(
    private val application: PelvaRelApplication,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        // Type 0 gives a memory cache capped at 10% of available memory; any other value gives a
        // disk cache in cacheDir capped at 3% of disk space.
        return when (type) {
            0 -> {
                MemoryCache.Builder(application)
                    .maxSizePercent(0.10)
                    .strongReferencesEnabled(true)
                    .build()
            }
            else -> {
                DiskCache.Builder()
                    .maxSizePercent(0.03)
                    .directory(application.cacheDir.toOkioPath())
                    .build()
            }
        }
    }
}
