/*
 * Represents a crash as a replay event. toProto copies the constructor values into a crash message
 * inside an Event, and the inherited eventTimestamp is taken from currentTimestamp at
 * construction. Equality, hashing and toString all use the four constructor values.
 */
package com.solraren.android.internal.features.sessionreplay.processing.events

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1
import com.solraren.proto.sessionreplay.v1.crash
import com.solraren.proto.sessionreplay.v1.event

internal class CrashSrEvent(
    val currentTimestamp: Long,
    val crashId: Long,
    val relativeTime: Long,
    val errorSource: String
) : ReplayEvent() {

    /**
     * Copies currentTimestamp into the inherited eventTimestamp, so toProto reads it from the same
     * field the other event types use.
     */
    init {
        eventTimestamp = currentTimestamp
    }

    override fun toProto(): SessionRecordingV1.Event {
        return event {
            crash = crash {
                timestamp = eventTimestamp
                id = crashId
                timeSinceTestLoad = relativeTime
                errorLabel = errorSource
            }
        }
    }

    /**
     * Compares only the four constructor values and not the inherited eventTimestamp, so two
     * events match when all four agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrashSrEvent) return false
        if (currentTimestamp != other.currentTimestamp) return false
        if (crashId != other.crashId) return false
        if (relativeTime != other.relativeTime) return false
        if (errorSource != other.errorSource) return false
        return true
    }

    /**
     * Folds the same four values with multiplier 31, so equal events always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = currentTimestamp.hashCode()
        result = 31 * result + crashId.hashCode()
        result = 31 * result + relativeTime.hashCode()
        result = 31 * result + errorSource.hashCode()
        return result
    }

    override fun toString(): String =
        "CrashSrEvent(currentTimestamp=$currentTimestamp, crashId=$crashId, relativeTime=$relativeTime, errorSource=$errorSource)"
}
