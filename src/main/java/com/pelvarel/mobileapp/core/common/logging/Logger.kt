package com.pelvarel.mobileapp.core.common.logging

/**
 * A logger of the app; [Level] names the severity of an entry.
 */
interface Logger {
    enum class Level {
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR,
        WTF,
    }
}
