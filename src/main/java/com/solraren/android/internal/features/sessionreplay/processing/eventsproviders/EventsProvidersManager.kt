/*
 * Accumulates replay events in one list in arrival order. Additions synchronize on this manager
 * instance.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import java.util.ArrayList

internal class EventsProvidersManager {
    val events = ArrayList<ReplayEvent>()

    @Synchronized
    fun addEvent(event: ReplayEvent) {
        events.add(event)
    }
}
