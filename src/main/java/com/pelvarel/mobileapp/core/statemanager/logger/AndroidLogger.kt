/*
 * Implements Logger with a log method that ignores every message and level.
 */
package com.pelvarel.mobileapp.core.statemanager.logger

class AndroidLogger : Logger {
    override fun log(message: String, level: Logger.Level) {
    }
}
