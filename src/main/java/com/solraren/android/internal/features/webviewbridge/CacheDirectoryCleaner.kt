package com.solraren.android.internal.features.webviewbridge

import java.io.File

/**
 * This class is responsible for clearing the cache directory.
 */
internal class CacheDirectoryCleaner(
    private val tagManager: WebViewTagManager,
) {

    /**
     * Cleans the cache directory.
     */
    fun clean() {
        val dir = tagManager.cacheDir
        // A null or empty path means no application context was available, so nothing is cleaned.
        if (!dir.isNullOrEmpty()) {
            File(dir).listFiles { _: File, name: String ->
                acceptedFileListed.any {
                    // Prefix match ignores case, so "Tag.js" and "tagfoo" are both deleted.
                    name.startsWith(it, ignoreCase = true)
                }
            }?.forEach {
                it.delete()
            }
        }
    }

    private companion object {
        /**
         * Name prefixes of the files to be deleted.
         */
        private val acceptedFileListed = listOf(
            "android_replay",
            "android_events",
            "tag"
        )
    }
}
