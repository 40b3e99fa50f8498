/*
 * Static logging entry points that forward every call to the shared FootLogger held in logger.
 * While logger is null, each call is silently dropped. Null messages become empty strings.
 * FootLogger then falls back to the throwable's stack trace, or logs nothing when there is neither
 * message nor throwable.
 */
package com.pelvarel.mobileapp.core.common.logging

import com.pelvarel.mobileapp.core.common.logging.loggers.FootLogger

object FlxLog {
    /**
     * Read on every call without synchronization; setting it back to null turns all logging off.
     */
    var logger: FootLogger? = null

    @JvmStatic @JvmOverloads
    fun debug(tag: String, message: String? = "", throwable: Exception? = null) {
        logger?.log(Logger.Level.DEBUG, tag, message.orEmpty(), throwable)
    }

    @JvmStatic @JvmOverloads
    fun error(tag: String, message: String? = "") {
        errorWithThrowable(tag, message, null)
    }

    @JvmStatic @JvmOverloads
    fun errorWithThrowable(tag: String, message: String? = "", throwable: Throwable? = null) {
        logger?.log(Logger.Level.ERROR, tag, message.orEmpty(), throwable)
    }

    @JvmStatic @JvmOverloads
    fun info(tag: String, message: String? = "") {
        // Info and verbose pass no throwable, so an empty or null message at these levels produces
        // no output at all.
        logger?.log(Logger.Level.INFO, tag, message.orEmpty())
    }

    @JvmStatic @JvmOverloads
    fun verbose(tag: String, message: String? = "") {
        logger?.log(Logger.Level.VERBOSE, tag, message.orEmpty())
    }

    @JvmStatic @JvmOverloads
    fun warnWithThrowable(tag: String, message: String? = "", throwable: Throwable? = null) {
        logger?.log(Logger.Level.WARN, tag, message.orEmpty(), throwable)
    }
}
