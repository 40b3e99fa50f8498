/*
 * Turns the single level-keyed Destination.log call into one abstract method per level, so a
 * subclass such as TimberDestination only writes the output for each level. Because log is final,
 * subclasses cannot change which method a level reaches. Tag, message and throwable pass through
 * unchanged, so any empty-message handling must happen before this point.
 */
package com.pelvarel.mobileapp.core.common.logging.destinations

import com.pelvarel.mobileapp.core.common.logging.Destination
import com.pelvarel.mobileapp.core.common.logging.Logger

abstract class BaseDestination : Destination {
    final override fun log(level: Logger.Level, tag: String, message: String, throwable: Throwable?) {
        when (level) {
            Logger.Level.VERBOSE -> verbose(tag, message, throwable)
            Logger.Level.DEBUG -> debug(tag, message, throwable)
            Logger.Level.WARN -> warn(tag, message, throwable)
            Logger.Level.ERROR -> error(tag, message, throwable)
            Logger.Level.INFO -> info(tag, message, throwable)
            // FlxLog has no method for this level, so WTF arrives here only when FootLogger.log is
            // called directly.
            Logger.Level.WTF -> wtf(tag, message, throwable)
        }
    }

    abstract fun debug(tag: String, message: String, throwable: Throwable?)
    abstract fun info(tag: String, message: String, throwable: Throwable?)
    abstract fun warn(tag: String, message: String, throwable: Throwable?)
    abstract fun verbose(tag: String, message: String, throwable: Throwable?)
    abstract fun error(tag: String, message: String, throwable: Throwable?)
    abstract fun wtf(tag: String, message: String, throwable: Throwable?)
}
