/*
 * Describes a view being inserted under a parent. The ViewLight is converted by ViewConverter once
 * at construction and held in view, and toProto wraps it in an insertionMutation together with the
 * parent id, the index and the inherited eventTimestamp.
 */
package com.solraren.android.internal.features.sessionreplay.processing.events

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.android.internal.features.sessionreplay.viewcapturing.ViewConverter
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1
import com.solraren.proto.sessionreplay.v1.event
import com.solraren.proto.sessionreplay.v1.insertionMutation

internal class ViewInsertionEvent(
    eventTimestamp: Long,
    val parentId: Long,
    val index: Int,
    light: ViewLight
) : ReplayEvent() {

    val view = ViewConverter.convert(light)

    init {
        this.eventTimestamp = eventTimestamp
    }

    override fun toProto(): SessionRecordingV1.Event {
        return event {
            insertionMutation = insertionMutation {
                // A value of -1 means no value: for example, a parentId of -1 leaves the parentId
                // field unset at its protobuf default instead of sending -1, and the same holds
                // for index.
                if (this@ViewInsertionEvent.parentId != -1L) this.parentId = this@ViewInsertionEvent.parentId
                if (this@ViewInsertionEvent.index != -1) this.index = this@ViewInsertionEvent.index
                this.timestamp = eventTimestamp
                this.view = this@ViewInsertionEvent.view
            }
        }
    }

    override fun toString(): String =
        toProto().toString()
}
