/*
 * Marks the end of a screen view: toProto wraps the inherited eventTimestamp, as it stands when
 * called, in an endOfScreenView message, and toString prints that message's text form.
 */
package com.solraren.android.internal.features.sessionreplay.processing.events

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1
import com.solraren.proto.sessionreplay.v1.endOfScreenView
import com.solraren.proto.sessionreplay.v1.event

internal class EndOfScreenViewEvent : ReplayEvent() {

    override fun toProto(): SessionRecordingV1.Event =
        event {
            endOfScreenView = endOfScreenView {
                timestamp = eventTimestamp
            }
        }

    override fun toString(): String =
        toProto().toString()
}
