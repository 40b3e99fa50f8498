/*
 * Records that the view with the given id was removed. It stores the constructor timestamp in the
 * inherited eventTimestamp, toProto emits both through a removalMutation, and toString prints that
 * message's text form.
 */
package com.solraren.android.internal.features.sessionreplay.processing.events

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1
import com.solraren.proto.sessionreplay.v1.event
import com.solraren.proto.sessionreplay.v1.removalMutation

internal class ViewRemovalEvent(
    eventTimestamp: Long,
    val id: Long
) : ReplayEvent() {

    init {
        this.eventTimestamp = eventTimestamp
    }

    override fun toProto(): SessionRecordingV1.Event {
        return event {
            removalMutation = removalMutation {
                timestamp = eventTimestamp
                this.id = this@ViewRemovalEvent.id
            }
        }
    }

    override fun toString(): String =
        toProto().toString()
}
