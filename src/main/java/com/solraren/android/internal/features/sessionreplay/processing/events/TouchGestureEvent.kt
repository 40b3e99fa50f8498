/*
 * Collects raw touch samples into three growable lists that callers append to; toProto copies each
 * list's current contents, in order, into the matching repeated field of a touchGesture message.
 */
package com.solraren.android.internal.features.sessionreplay.processing.events

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1
import com.solraren.proto.sessionreplay.v1.event
import com.solraren.proto.sessionreplay.v1.touchGesture

@Suppress("EqualsOrHashCode")
internal class TouchGestureEvent : ReplayEvent() {
    val unixTimestamps: MutableList<Long> = ArrayList()
    val xPositions: MutableList<Int> = ArrayList()
    val yPositions: MutableList<Int> = ArrayList()

    override fun toProto(): SessionRecordingV1.Event {
        return event {
            touchGesture = touchGesture {
                // List lengths are not compared with each other, and empty lists yield empty
                // fields. Calling toProto again after more appends includes the new values.
                unixTimestampsMs.addAll(this@TouchGestureEvent.unixTimestamps)
                xPositions.addAll(this@TouchGestureEvent.xPositions)
                yPositions.addAll(this@TouchGestureEvent.yPositions)
            }
        }
    }
}
