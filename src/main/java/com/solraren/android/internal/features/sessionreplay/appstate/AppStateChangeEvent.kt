/*
 * Records an app's move to the foreground or background as a replay event. It converts that move
 * into a session recording protobuf event that carries the stored timestamp and the matching
 * transition.
 */
package com.solraren.android.internal.features.sessionreplay.appstate

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1
import com.solraren.proto.sessionreplay.v1.appStateChange
import com.solraren.proto.sessionreplay.v1.event

internal class AppStateChangeEvent(
    timestamp: Long,
    val state: AppState,
) : ReplayEvent() {
    /**
     * The eventTimestamp property belongs to ReplayEvent, so it is assigned here rather than declared
     * in the constructor.
     */
    init {
        this.eventTimestamp = timestamp
    }

    override fun toProto(): SessionRecordingV1.Event = event {
        appStateChange = appStateChange {
            timestamp = this@AppStateChangeEvent.eventTimestamp
            // This when has no else branch, so any new AppState value must be mapped here before
            // the code compiles.
            transition = when (state) {
                AppState.FOREGROUND -> SessionRecordingV1.AppStateChange.Transition.TRANSITION_FOREGROUND
                AppState.BACKGROUND -> SessionRecordingV1.AppStateChange.Transition.TRANSITION_BACKGROUND
            }
        }
    }

    /**
     * Each call builds a fresh proto message just to render the text.
     */
    override fun toString(): String = toProto().toString()
}
