// Stand-in for RudderStack's Kotlin SDK logger (com.rudderstack.sdk.kotlin:core, not served here). The level is kept;
// messages at or above it go to android.util.Log under the tag "Rudder-Analytics".
package com.rudderstack.sdk.kotlin.core.internals.logger

interface Logger {
    enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, NONE }

    fun log(level: LogLevel, message: String)
}

object LoggerAnalytics : Logger {
    @JvmStatic
    var logLevel: Logger.LogLevel = Logger.LogLevel.NONE

    override fun log(level: Logger.LogLevel, message: String) {
        if (level == Logger.LogLevel.NONE || level < logLevel) return
        android.util.Log.println(
            when (level) {
                Logger.LogLevel.VERBOSE -> android.util.Log.VERBOSE
                Logger.LogLevel.DEBUG -> android.util.Log.DEBUG
                Logger.LogLevel.INFO -> android.util.Log.INFO
                Logger.LogLevel.WARN -> android.util.Log.WARN
                else -> android.util.Log.ERROR
            },
            "Rudder-Analytics",
            message,
        )
    }
}
