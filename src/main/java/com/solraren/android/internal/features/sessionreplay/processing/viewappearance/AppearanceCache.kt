package com.solraren.android.internal.features.sessionreplay.processing.viewappearance

import androidx.collection.LruCache

/*
This cache has a hard-coded 128 KiB in memory size limit.
*/
private const val MAX_CACHE_SIZE_KIB = 1024 * 128

internal class AppearanceCache {
    /**
     * Since sizeOf returns bytes, this limit is 131072 bytes.
     */
    val cache = LruBooleanCache(MAX_CACHE_SIZE_KIB)

    class LruBooleanCache(size: Int) : LruCache<String, Boolean>(size) {
        override fun sizeOf(key: String, value: Boolean): Int {
            // For example, a 40-char key costs 80 + 16 = 96 bytes, so about 1365 such entries fit.
            val keySize = key.length * 2 // chars are 16 bits
            val boolSize = 16 // estimated size of the boxed Boolean
            return keySize + boolSize
        }
    }
}
