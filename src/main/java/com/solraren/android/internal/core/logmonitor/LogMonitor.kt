package com.solraren.android.internal.core.logmonitor

import com.solraren.android.core.features.logging.Logger

/**
 * The library's own warnings: printed by its logger and kept with the log monitor's entries.
 */
internal object LogMonitor {
    val logger = Reporter()

    class Reporter {
        private val printer = Logger("LogMonitor")

        fun warn(message: String, throwable: Throwable?) {
            printer.w(message)
            LogMonitorStore.log(message, mapOf("level" to "warn", "throwable" to throwable?.toString()))
        }
    }
}
