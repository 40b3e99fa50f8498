/*
 * Records why session recording stopped as a replay event and converts it into a session-recording
 * protocol buffer event. toProto fills a RecordingStop message with the inherited timestamp and a
 * protocol stop reason mapped from the Kotlin reason, then sets it on a fresh event envelope and
 * builds it. toString prints that built message.
 */
package com.solraren.android.internal.features.sessionreplay.startstop

import com.solraren.android.analytics.internal.uigestureinterceptor.webview.events.EventDslProvider
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.proto.sessionreplay.v1.EventKt
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1

internal class RecordingStopEvent(
    timestamp: Long,
    val reason: RecordingStopReason,
) : ReplayEvent(timestamp) {
    override fun toProto(): SessionRecordingV1.Event {
        val eventDsl: EventKt.Dsl = EventDslProvider.createEventDsl()
        val proto = SessionRecordingV1.RecordingStop.newBuilder()
        proto.setTimestamp(eventTimestamp)
        // Seven reasons map to named protocol values. Any other reason falls through to
        // STOP_REASON_UNSPECIFIED, so a newly added reason still compiles but is sent as
        // unspecified until it gets a branch here.
        proto.setStopReason(
            when (reason) {
                RecordingStopReason.RecordingOptOut -> SessionRecordingV1.RecordingStop.StopReason.STOP_REASON_OPT_OUT
                // The protocol names differ here: StorageLimit is sent as STORAGE_EXCEEDED, and
                // below RecordingDisabled is sent as SDK_DISABLED.
                RecordingStopReason.StorageLimit -> SessionRecordingV1.RecordingStop.StopReason.STOP_REASON_STORAGE_EXCEEDED
                RecordingStopReason.PerformanceImpact -> SessionRecordingV1.RecordingStop.StopReason.STOP_REASON_PERFORMANCE_IMPACT
                RecordingStopReason.TrackingPaused -> SessionRecordingV1.RecordingStop.StopReason.STOP_REASON_TRACKING_PAUSED
                RecordingStopReason.RecordingDisabled -> SessionRecordingV1.RecordingStop.StopReason.STOP_REASON_SDK_DISABLED
                RecordingStopReason.VersionBlocked -> SessionRecordingV1.RecordingStop.StopReason.STOP_REASON_APP_VERSION_BLOCKED
                RecordingStopReason.NotInSample -> SessionRecordingV1.RecordingStop.StopReason.STOP_REASON_NOT_IN_SAMPLE
                else -> SessionRecordingV1.RecordingStop.StopReason.STOP_REASON_UNSPECIFIED
            },
        )
        // The stop message is built before it is attached, so later edits to the local builder
        // would not reach the envelope.
        eventDsl.builder.setRecordingStop(proto.build())
        return eventDsl.build()
    }

    override fun toString(): String {
        return toProto().toString()
    }
}
