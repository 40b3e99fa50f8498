/*
 * Records the start of a screen view as a replay event: it stores the constructor's timestamp in
 * the inherited eventTimestamp, toProto emits it as a screenView message, and toString prints that
 * message.
 */
package com.solraren.android.internal.features.sessionreplay.processing.events

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1
import com.solraren.proto.sessionreplay.v1.event
import com.solraren.proto.sessionreplay.v1.screenView

internal class ScreenViewEvent(eventTimestamp: Long) : ReplayEvent() {

    init {
        this.eventTimestamp = eventTimestamp
    }

    override fun toProto(): SessionRecordingV1.Event {
        return event {
            screenView = screenView {
                timestamp = eventTimestamp
            }
        }
    }

    override fun toString(): String =
        toProto().toString()
}
