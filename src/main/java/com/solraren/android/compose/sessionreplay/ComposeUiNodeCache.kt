package com.solraren.android.compose.sessionreplay

/**
 * Cache for the instance of [ComposeUiNodeToBitmapConverter].
 */
internal class ComposeUiNodeCache {
    /**
     * Holds at most 250 converters and drops the least recently used one.
     */
    internal val nodeCache = ComposeUiNodeLruCache(CACHE_SIZE)
    internal companion object {
        private const val CACHE_SIZE = 250
    }
}
