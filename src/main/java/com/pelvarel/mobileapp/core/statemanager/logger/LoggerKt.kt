/*
 * Defines the logging contract that state classes receive, with a severity level passed on each
 * call.
 */
package com.pelvarel.mobileapp.core.statemanager.logger

/**
 * Logger of the state stores.
 */
interface Logger {
    fun log(message: String, level: Level)

    enum class Level {
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR,
        WTF,
    }
}
