package com.solraren.android.core.features.logging

import java.io.Writer

/**
 * The library's logger. Messages go to logcat through the printer of the current log level
 * (public by default: only info under the default tag) and, when a debug log writer is set, also
 * to that writer, one line per message.
 */
public class Logger(private val tag: String? = null) {

    private val logTag: String get() = tag?.let { "$TAG_PREFIX$it" } ?: TAG_PREFIX.trimEnd('-')

    public fun d(message: String) {
        printer.debug(logTag, message)
        write("D", message, null)
    }

    public fun d(message: String, throwable: Throwable?) {
        if (throwable == null) printer.debug(logTag, message) else printer.debugWithThrowable(logTag, message, throwable)
        write("D", message, throwable)
    }

    public fun debug(message: String): Unit = d(message)

    /** Verbose trace of a step; same level as debug. */
    public fun log(message: String): Unit = d(message)

    public fun i(message: String) {
        if (tag == null) printer.infoDefaultTag(message) else printer.info(logTag, message)
        write("I", message, null)
    }

    public fun info(message: String): Unit = i(message)

    public fun w(message: String) {
        printer.warn(logTag, message)
        write("W", message, null)
    }

    public fun warn(message: String): Unit = w(message)

    public fun warn(message: String, throwable: Throwable) {
        printer.warnWithThrowable(logTag, message, throwable)
        write("W", message, throwable)
    }

    public fun e(message: String) {
        printer.error(logTag, message)
        write("E", message, null)
    }

    public fun e(message: String, throwable: Throwable) {
        printer.errorWithThrowable(logTag, message, throwable)
        write("E", message, throwable)
    }

    public fun error(message: String): Unit = e(message)

    public fun error(message: String, throwable: Throwable): Unit = e(message, throwable)

    private fun write(level: String, message: String, throwable: Throwable?) {
        val writer = debugLogWriter ?: return
        synchronized(writer) {
            runCatching {
                writer.write("${System.currentTimeMillis()} $level/$logTag: $message\n")
                throwable?.let { writer.write(it.stackTraceToString()) }
            }
        }
    }

    public companion object {
        private const val TAG_PREFIX = "CSLIB-"

        private var printer: LogPrinter.Printer = LogPrinter.createPrinter(LogPrinter.LogLevel.PUBLIC)

        /** Where debug logs are kept while the in-app debug log mode is on; null otherwise. */
        @JvmStatic
        public var debugLogWriter: Writer? = null

        internal fun setLogLevel(logLevel: LogPrinter.LogLevel) {
            printer = LogPrinter.createPrinter(logLevel)
        }
    }
}
