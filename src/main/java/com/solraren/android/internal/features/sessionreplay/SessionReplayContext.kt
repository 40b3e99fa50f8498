package com.solraren.android.internal.features.sessionreplay

import android.view.View
import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.core.communication.sessionreplay.ViewLightRenderer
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

        /** The renderers that draw views of a class (by name) in the replay their own way (XpfInterface registers them). */
        val viewRenderers = HashMap<String, (View, ViewLight) -> ViewLightRenderer?>()

        fun registerViewRenderer(klass: String, renderer: (view: View, viewLight: ViewLight) -> ViewLightRenderer?) {
            viewRenderers[klass] = renderer
        }
    }
}
