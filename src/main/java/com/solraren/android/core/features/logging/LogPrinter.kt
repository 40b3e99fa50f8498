/*
 * Controls how much library output reaches Logcat. createPrinter maps a LogLevel to one of three
 * Printer implementations, and callers then log through that Printer without checking the level
 * themselves. PublicPrinter writes only infoDefaultTag messages, CsInAppPrinter adds info with the
 * caller's tag, and DebugPrinter forwards every method to android.util.Log. Dropped calls return 0
 * in place of a byte count.
 */
package com.solraren.android.core.features.logging

import android.util.Log

internal class LogPrinter {
    /**
     * LogLevel:
     * - PUBLIC: only info logging with the default tag
     * - CS_IN_APP: info logging only
     * - DEBUG: full logging
     */
    enum class LogLevel {
        PUBLIC,
        CS_IN_APP,
        DEBUG,
    }

    /**
     * Facade for Android's Log.
     */
    internal class LogcatWrapper {
        companion object {
            /**
             * Info output from every printer goes through this call, while DebugPrinter's warn,
             * error and debug methods call Log directly.
             */
            fun info(tag: String, msg: String): Int = Log.i(tag, msg)
        }
    }

    /**
     * Each method returns the value from Log, or NO_OP when that printer drops the message.
     */
    internal interface Printer {
        fun info(tag: String, msg: String): Int
        fun warn(tag: String, msg: String): Int
        fun error(tag: String, msg: String): Int
        fun infoDefaultTag(msg: String): Int
        fun debug(tag: String, msg: String): Int
        fun debugWithThrowable(tag: String, msg: String, tr: Throwable): Int
        fun warnWithThrowable(tag: String, msg: String, tr: Throwable): Int
        fun errorWithThrowable(tag: String, msg: String, tr: Throwable): Int
    }

    internal class PublicPrinter : Printer {
        /**
         * Info with the caller's tag is dropped at this level; only infoDefaultTag reaches Logcat,
         * always under TAG.
         */
        override fun info(tag: String, msg: String): Int = NO_OP
        override fun infoDefaultTag(msg: String): Int = LogcatWrapper.info(TAG, msg)
        override fun warn(tag: String, msg: String): Int = NO_OP
        override fun error(tag: String, msg: String): Int = NO_OP
        override fun debug(tag: String, msg: String): Int = NO_OP
        override fun debugWithThrowable(tag: String, msg: String, tr: Throwable): Int = NO_OP
        override fun warnWithThrowable(tag: String, msg: String, tr: Throwable): Int = NO_OP
        override fun errorWithThrowable(tag: String, msg: String, tr: Throwable): Int = NO_OP
    }

    internal class CsInAppPrinter : Printer {
        override fun info(tag: String, msg: String): Int = LogcatWrapper.info(tag, msg)
        override fun infoDefaultTag(msg: String): Int = LogcatWrapper.info(TAG, msg)
        /**
         * Warnings, errors and debug output, with or without a throwable, are dropped at this
         * level.
         */
        override fun warn(tag: String, msg: String): Int = NO_OP
        override fun error(tag: String, msg: String): Int = NO_OP
        override fun debug(tag: String, msg: String): Int = NO_OP
        override fun debugWithThrowable(tag: String, msg: String, tr: Throwable): Int = NO_OP
        override fun warnWithThrowable(tag: String, msg: String, tr: Throwable): Int = NO_OP
        override fun errorWithThrowable(tag: String, msg: String, tr: Throwable): Int = NO_OP
    }

    internal class DebugPrinter : Printer {
        override fun info(tag: String, msg: String): Int = LogcatWrapper.info(tag, msg)
        override fun infoDefaultTag(msg: String): Int = LogcatWrapper.info(TAG, msg)
        override fun warn(tag: String, msg: String): Int = Log.w(tag, msg)
        override fun error(tag: String, msg: String): Int = Log.e(tag, msg)
        override fun debug(tag: String, msg: String): Int = Log.d(tag, msg)
        /**
         * The throwable variants pass tr on to Log, which appends its stack trace to the message.
         */
        override fun debugWithThrowable(tag: String, msg: String, tr: Throwable): Int = Log.d(tag, msg, tr)
        override fun warnWithThrowable(tag: String, msg: String, tr: Throwable): Int = Log.w(tag, msg, tr)
        override fun errorWithThrowable(tag: String, msg: String, tr: Throwable): Int = Log.e(tag, msg, tr)
    }

    companion object {
        private const val TAG = "CSLIB"
        /**
         * Returned by dropped calls in place of the byte count Log would return.
         */
        private const val NO_OP = 0

        /**
         * Printer concrete implementation follows LogLevel
         */
        fun createPrinter(logLevel: LogLevel): Printer = when (logLevel) {
            // A new printer is built on each call. DEBUG is reached through the else branch, so
            // any level not matched above also gets full logging.
            LogLevel.PUBLIC -> PublicPrinter()
            LogLevel.CS_IN_APP -> CsInAppPrinter()
            else -> DebugPrinter()
        }
    }
}
