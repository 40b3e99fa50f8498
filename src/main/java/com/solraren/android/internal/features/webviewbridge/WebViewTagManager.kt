/*
 * Deletes the tag.js file cached in the app's files directory, logging a debug message after
 * deleting it if it existed and an error if an IOException is raised.
 */
package com.solraren.android.internal.features.webviewbridge

import com.solraren.android.core.features.http.HttpConnection
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.utils.BuildConfigInstantiable
import com.solraren.android.internal.features.initialize.CsApplicationModule
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

internal class WebViewTagManager {
    private val httpConnection = HttpConnection()
    private val buildConfig = BuildConfigInstantiable()
    /**
     * Read once when the manager is built. It stays null if the application module or its context
     * was not yet available at that point.
     */
    val cacheDir = CsApplicationModule.instance?.context?.filesDir?.path
    private val scope = CoroutineScope(Dispatchers.IO) + CoroutineName("WebViewTagDownloader")
    private val logger = Logger("WebViewTagDownloader")

    fun deleteCachedTag() {
        // Uses the same directory that CacheDirectoryCleaner scans, so the "tag" prefix there also
        // matches this file.
        val orientationTagFilename = "$cacheDir${File.separator}tag.js"
        try {
            val fileName = File(orientationTagFilename)
            if (fileName.exists()) {
                fileName.delete()
                logger.debug("Deleted cached tag")
            }
        } catch (exception: IOException) {
            logger.error("Failed to delete tag data")
        }
    }
}
