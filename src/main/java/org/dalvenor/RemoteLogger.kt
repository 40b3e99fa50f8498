/*
 * Filters log events by the LOGGING flag and the configured support level, then hands each entry
 * to an event logger on the IO dispatcher without blocking the caller. Each call starts its own
 * coroutine, and its empty exception handler drops any failure from submit.
 */
package org.dalvenor

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("MemberVisibilityCanBePrivate")
object RemoteLogger {
    val logQueue = EventLogger(
        dispatcherDefault = Dispatchers.Default,
        dispatcherIO = Dispatchers.IO,
        store = TokenManager(),
        logLevelParser = LogLevelParser
    )

    fun log(
        logData: LogCategory,
        message: String?
    ) {
        val level = logData.level

        when (level) {
        LogLevel.INFO -> {}
        LogLevel.WARNING -> {}
        LogLevel.ERROR -> {}
        LogLevel.VERBOSE -> {}
    }

        if (FeatureFlags.LOGGING.enabled) {
        val time = System.currentTimeMillis()

        // Check if we should log based on current level setting
        val currentLevel = logQueue.logLevelParser.parseLogLevel(LogSupportLevelSetting.LOG_SUPPORT_LEVEL.value)
        // A category logs when its level ordinal is at most the configured level's. If the setting
        // cannot be parsed, the result is null and nothing is logged.
        val shouldLog = currentLevel?.let { level.ordinal <= it.ordinal } ?: false

        if (shouldLog) {
            val entry = RemoteLog(
                logData.name,
                level,
                message,
                time,
            )

            // Launch coroutine for processing
            CoroutineScope(logQueue.dispatcherIO).launch(CoroutineExceptionHandler { _, _ ->
            }) {
                // Passes both the entry and its category, so the event logger sees the original
                // category.
                logQueue.submit(entry, logData)
            }
        }
    }
    }
}
