/*
 * Turns one detected gesture into a replay event. The GestureInfo's type code selects which
 * gesture message toProto builds, its direction code selects a drag or flick direction, and its
 * last position feeds a tap. The inherited eventTimestamp goes into globalTimestamp and the
 * separate timestamp argument into timestamp. Equality, hashing and toString all work on the text
 * form of toProto's result, so each of them rebuilds the message.
 */
package com.solraren.android.internal.features.sessionreplay.processing.events

import com.solraren.android.internal.features.gesturedetection.GestureInfo
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.proto.sessionreplay.v1.GestureKt
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1
import com.solraren.proto.sessionreplay.v1.event
import com.solraren.proto.sessionreplay.v1.gesture

@Suppress("EqualsOrHashCode")
internal class GestureEvent(
    eventTimestamp: Long,
    val gesture: GestureInfo,
    val timestamp: Long
) : ReplayEvent() {
    /**
     * Read once at construction, so later changes to the GestureInfo's position are not reflected
     * in a tap.
     */
    val positionX = gesture.lastXDp
    val positionY = gesture.lastYDp

    init {
        this.eventTimestamp = eventTimestamp
    }

    override fun toProto(): SessionRecordingV1.Event {
        return event {
            // Type codes other than 6, 8, 9 and 10 match no branch, so the Event is returned with
            // no gesture set.
            when (this@GestureEvent.gesture.type) {
                // tap
                6 -> {
                    gesture = gesture {
                        timestamp = this@GestureEvent.timestamp
                        globalTimestamp = this@GestureEvent.eventTimestamp
                        tap = GestureKt.tap {
                            positionX = this@GestureEvent.positionX
                            positionY = this@GestureEvent.positionY
                        }
                    }
                }

                // long press
                8 -> {
                    gesture = gesture {
                        timestamp = this@GestureEvent.timestamp
                        globalTimestamp = this@GestureEvent.eventTimestamp
                        // The long-press message carries no fields; only its presence and the two
                        // timestamps record the gesture.
                        longPress = GestureKt.longPress { }
                    }
                }

                // drag
                9 -> {
                    gesture = gesture {
                        globalTimestamp = this@GestureEvent.eventTimestamp
                        timestamp = this@GestureEvent.timestamp
                        drag = GestureKt.drag {
                            // Direction codes 1 to 4 map to up, down, left and right, so 3 gives
                            // DIRECTION_LEFT; any other code, including 0, takes the else branch.
                            direction = when (this@GestureEvent.gesture.direction) {
                                1 -> SessionRecordingV1.Gesture.Direction.DIRECTION_UP
                                2 -> SessionRecordingV1.Gesture.Direction.DIRECTION_DOWN
                                3 -> SessionRecordingV1.Gesture.Direction.DIRECTION_LEFT
                                4 -> SessionRecordingV1.Gesture.Direction.DIRECTION_RIGHT
                                else -> SessionRecordingV1.Gesture.Direction.UNRECOGNIZED
                            }
                        }
                    }
                }

                // flick
                10 -> {
                    gesture = gesture {
                        globalTimestamp = this@GestureEvent.eventTimestamp
                        timestamp = this@GestureEvent.timestamp
                        flick = GestureKt.flick {
                            direction = when (this@GestureEvent.gesture.direction) {
                                1 -> SessionRecordingV1.Gesture.Direction.DIRECTION_UP
                                2 -> SessionRecordingV1.Gesture.Direction.DIRECTION_DOWN
                                3 -> SessionRecordingV1.Gesture.Direction.DIRECTION_LEFT
                                4 -> SessionRecordingV1.Gesture.Direction.DIRECTION_RIGHT
                                else -> SessionRecordingV1.Gesture.Direction.UNRECOGNIZED
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Two GestureEvents are equal when their messages print the same, such as two taps with the
     * same timestamps and position, even if other GestureInfo fields differ. Any other object goes
     * to the superclass's equals.
     */
    override fun equals(other: Any?): Boolean =
        if (other is GestureEvent) {
            toProto().toString() == other.toProto().toString()
        } else {
            super.equals(other)
        }

    override fun hashCode(): Int =
        toProto().toString().hashCode()

    override fun toString(): String =
        toProto().toString()
}
