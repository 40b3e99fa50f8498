/*
 * Contract through which a logger hands one message, at a given level and tag, to a single output.
 */
package com.pelvarel.mobileapp.core.common.logging

interface Destination {
    fun log(level: Logger.Level, tag: String, message: String, throwable: Throwable?)
}
