/*
 * Wraps the start of a session recording as a replay event and converts it into a
 * session-recording protocol buffer event. toProto fills a RecordingStart message with the
 * inherited timestamp, the mapped start reason and the enabled flag, then sets it on a new event
 * envelope.
 */
package com.solraren.android.internal.features.sessionreplay.startstop

import com.solraren.android.analytics.internal.uigestureinterceptor.webview.events.EventDslProvider
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.proto.sessionreplay.v1.EventKt
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1

internal class RecordingStartEvent(
    timestamp: Long,
    val reason: RecordingStartReason,
    val enabled: Boolean,
) : ReplayEvent(timestamp) {
    override fun toProto(): SessionRecordingV1.Event {
        val eventDsl: EventKt.Dsl = EventDslProvider.createEventDsl()

        val proto = SessionRecordingV1.RecordingStart.newBuilder()

        proto.setTimestamp(eventTimestamp)

        // The when has no else branch, so adding a RecordingStartReason value stops compilation
        // until it gets a mapping here.
        proto.setStartReason(
            when (reason) {
                RecordingStartReason.Regular -> SessionRecordingV1.RecordingStart.StartReason.START_REASON_REGULAR
                RecordingStartReason.Forced -> SessionRecordingV1.RecordingStart.StartReason.START_REASON_FORCED
            },
        )

        proto.setEnabled(enabled)

        eventDsl.builder.setRecordingStart(proto.build())

        return eventDsl.build()
    }

    /**
     * Each call runs toProto again, so logging this object rebuilds the whole message.
     */
    override fun toString(): String {
        return toProto().toString()
    }
}
