/*
 * Has the same shape as the plain etr event. toProto fills an etr message's timestamp from the
 * inherited eventTimestamp within an Event builder, and toString calls toProto, so it fails
 * whenever toProto does.
 */
package com.solraren.android.internal.features.sessionreplay.processing.events

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1
import com.solraren.proto.sessionreplay.v1.etr
import com.solraren.proto.sessionreplay.v1.event

internal class EtrFallbackEvent : ReplayEvent() {

    override fun toProto(): SessionRecordingV1.Event =
        event {
            etr = etr {
                timestamp = eventTimestamp
                // The remaining required value is never supplied, so building always fails.
                throw NullPointerException()
            }
        }

    override fun toString(): String =
        toProto().toString()
}
