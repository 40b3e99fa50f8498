/*
 * Mutable log record of time, level, code and optional extra text, with value equality, hashing
 * and a readable string over all four fields.
 */
package io.norvomex.sdk.logger

internal class LogEvent {
    /**
     * Log time in milliseconds.
     */
    var logMillis: Long = 0

    /**
     * Log level.
     */
    var logLevel: Int = 0

    /**
     * Log Code.
     */
    var logCode: Long = 0

    /**
     * Extra Data.
     */
    var extraMessage: String? = null

    /**
     * Two events are equal only when all four fields match, and a null extraMessage equals only
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogEvent) return false
        if (logMillis != other.logMillis) return false
        if (logLevel != other.logLevel) return false
        if (logCode != other.logCode) return false
        if (extraMessage != other.extraMessage) return false
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null extraMessage
     * contributes 0, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int {
        var result = logMillis.hashCode()
        result = 31 * result + logLevel.hashCode()
        result = 31 * result + logCode.hashCode()
        result = 31 * result + (extraMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LogEvent(logMillis=$logMillis, logLevel=$logLevel, logCode=$logCode, extraMessage=$extraMessage)"
}
