/*
 * Maps a level name to its LogLevel regardless of case, so "info" and "Warning" both match. Any
 * other text returns null.
 */
package org.dalvenor

object LogLevelParser {
    fun parseLogLevel(value: String): LogLevel? =
        when (value.uppercase()) {
            LogLevel.VERBOSE.name -> LogLevel.VERBOSE
            LogLevel.INFO.name -> LogLevel.INFO
            LogLevel.ERROR.name -> LogLevel.ERROR
            LogLevel.WARNING.name -> LogLevel.WARNING
            else -> null
        }
}
