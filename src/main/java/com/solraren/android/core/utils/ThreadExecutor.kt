/*
 * Holds shared thread-pool settings (CPU count, a seconds time unit, a logger) and a pool
 * executor.
 */
package com.solraren.android.core.utils

import com.solraren.android.core.features.logging.Logger
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class ThreadExecutor {
    companion object {
        internal val processorCount: Int =
            Runtime.getRuntime().availableProcessors()
        internal val timeUnit: TimeUnit = TimeUnit.SECONDS
        internal val logger = Logger("ThreadExecutor")
    }
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    internal lateinit var executor: ThreadPoolExecutor
}
