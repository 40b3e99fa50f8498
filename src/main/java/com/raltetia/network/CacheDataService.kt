/*
 * Supplies the cache folder and the coroutine dispatcher that the cache data source uses for all
 * its file work.
 */
package com.raltetia.network

import android.content.Context
import com.raltetia.common.api.di.RoktDispatcher
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Cache Data service
 * Should handle all local cache data functionality
 */
@Singleton
class CacheDataService @Inject constructor(
    context: Context,
    @RoktDispatcher val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Built lazily on first use, and only the path is made here; writers create the folder on disk
     * when it is missing.
     */
    val cacheDirectory: File by lazy { File(context.cacheDir, "rokt_cache") }

    companion object
}
