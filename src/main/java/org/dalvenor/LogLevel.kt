package org.dalvenor

/**
 * Severity of the SDK's remote log entries, most severe first. A level is logged when its ordinal is at or below
 * the configured level's (LogSupportLevelSetting, "Info" by default), so ERROR and WARNING always pass; LogLevelParser
 * reads the setting's text.
 */
enum class LogLevel {
    ERROR,
    WARNING,
    INFO,
    VERBOSE,
}
