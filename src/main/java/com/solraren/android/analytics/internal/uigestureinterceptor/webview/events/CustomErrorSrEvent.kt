/*
 * Wraps a MapEvent as a session-replay event and turns it into a protobuf Event whose payload is a
 * CustomError built from the event's fields.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.webview.events

import com.solraren.android.analytics.internal.model.data.MapEvent
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1

internal data class CustomErrorSrEvent(val event: MapEvent) : ReplayEvent() {
    init {
        // The timestamp is copied when the object is built, so eventTimestamp matches the wrapped
        // event before toProto runs.
        eventTimestamp = event.timestamp
    }

    override fun toProto(): SessionRecordingV1.Event {
        val dsl = EventDslProvider.createEventDsl()
        val customErrorBuilder = SessionRecordingV1.CustomError.newBuilder()

        event.apply {
            // Protobuf setters do not accept null, so missing values become empty strings or zero.
            customErrorBuilder.setName(name ?: "")
            customErrorBuilder.setMessage(message ?: "")
            customErrorBuilder.setDuration(duration ?: 0)
            customErrorBuilder.putAllCustomAttributes(customAttributes)
            customErrorBuilder.setTimestamp(timestamp)
        }
        dsl.customError = customErrorBuilder.build()

        return dsl._build()
    }
}
