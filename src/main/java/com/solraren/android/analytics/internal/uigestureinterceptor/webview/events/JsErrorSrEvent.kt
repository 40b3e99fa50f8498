/*
 * Wraps an ExceptionEvent as a session-replay event and turns it into a protobuf Event whose
 * payload is a JsError built from the exception's fields.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.webview.events

import com.solraren.android.analytics.internal.model.data.ExceptionEvent
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1

internal data class JsErrorSrEvent(val event: ExceptionEvent) : ReplayEvent() {
    init {
        // The timestamp is copied when the object is built, and toProto writes the same value into
        // the JsError.
        eventTimestamp = event.timestamp
    }

    override fun toProto(): SessionRecordingV1.Event {
        val dsl = EventDslProvider.createEventDsl()
        val jsErrorBuilder = SessionRecordingV1.JsError.newBuilder()
        event.apply {
            jsErrorBuilder.setName(name ?: "")
            jsErrorBuilder.setMessage(message ?: "")
            jsErrorBuilder.setSource(source ?: "")
            // Missing line and column numbers become 0, so a real zero cannot be told apart from a
            // missing position.
            jsErrorBuilder.setLineNumber(lineNumber ?: 0)
            jsErrorBuilder.setColumnNumber(columnNumber ?: 0)
            jsErrorBuilder.setStacktrace(stacktrace ?: "")
            jsErrorBuilder.setDuration(duration ?: 0)
            jsErrorBuilder.setTimestamp(timestamp)
        }
        dsl.jsError = jsErrorBuilder.build()
        return dsl._build()
    }
}
