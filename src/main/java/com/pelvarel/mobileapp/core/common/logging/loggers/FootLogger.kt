/*
 * Sends each message to every destination registered for its level. Destinations are kept in a
 * concurrent map, so registration and logging may run on different threads. A level with no
 * registered destinations logs nothing.
 */
package com.pelvarel.mobileapp.core.common.logging.loggers

import com.pelvarel.mobileapp.core.common.logging.Destination
import com.pelvarel.mobileapp.core.common.logging.Logger
import java.util.concurrent.ConcurrentHashMap

class FootLogger: Logger {
    /**
     * Holds arrays copied from the callers' lists, so later changes to a passed list do not affect
     * routing.
     */
    private val destinationsByLevel = ConcurrentHashMap<Logger.Level, Array<Destination>>()

    fun setDestinations(level: Logger.Level, destinations: List<Destination>) {
        // Replaces any destinations already set for this level rather than adding to them.
        destinationsByLevel[level] = destinations.toTypedArray()
    }

    fun log(level: Logger.Level, tag: String, message: String, throwable: Throwable? = null) {
        // Falls back to the stack trace for an empty message; nothing is logged without either
        val finalMessage =
            message.takeIf { it.isNotEmpty() } ?: throwable?.stackTraceToString() ?: return

        // For example, WARN with an empty message and an exception sends the exception's
        // stack-trace text as the message, together with the exception itself.
        destinationsByLevel[level]?.let { destinations ->
            destinations.forEach {
                it.log(level, tag, finalMessage, throwable)
            }
        }
    }
}
