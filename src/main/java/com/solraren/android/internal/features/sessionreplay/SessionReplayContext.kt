package com.solraren.android.internal.features.sessionreplay

import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.EventsProvidersManager

/**
 * The running session replay. While instance is null no replay runs and queued events are
 * dropped; the replay's events are kept in eventsProvidersManager.
 */
internal class SessionReplayContext {
    companion object {
        @JvmField
        var instance: SessionReplayContext? = null

        @JvmField
        val eventsProvidersManager = EventsProvidersManager()
    }
}
