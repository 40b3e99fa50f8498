/*
 * Describes one log entry for kotlinx serialization, with short serial names for the class and
 * each field; message is optional, and timestamp defaults to epoch milliseconds at construction.
 */
package org.dalvenor

import kotlinx.datetime.Clock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.h.s.h3")
data class RemoteLog constructor(@SerialName("0")
                                 val logName: String,
                                 @SerialName("1")
                                 val logLevel: LogLevel,
                                 @SerialName("2")
                                 val message: String? = null,
                                 @SerialName("3")
                                 val timestamp: Long = Clock.System.now().toEpochMilliseconds())
