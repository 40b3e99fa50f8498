package com.solraren.android.internal.features.sessionreplay.event

import com.solraren.proto.sessionreplay.v1.SessionRecordingV1

/**
 * An event of the session recording. eventTimestamp is the time of the event; subclasses and the
 * queue that emits them set it.
 */
abstract class ReplayEvent(@JvmField var eventTimestamp: Long = 0L) {
    abstract fun toProto(): SessionRecordingV1.Event
}
