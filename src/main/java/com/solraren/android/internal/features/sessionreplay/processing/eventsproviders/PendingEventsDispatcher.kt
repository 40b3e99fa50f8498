/*
 * Runnable that copies a stored batch of replay events into the EventsProvidersManager when run.
 * pendingEvents must be set before it runs. While it is null, run adds nothing, and because the
 * batch is never cleared, running twice adds the same events twice.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.ProcessingInput
import com.solraren.android.internal.features.sessionreplay.viewtreeobserver.ViewTreeObserverListener
import java.util.ArrayList

internal class PendingEventsDispatcher(
    private val instantiable: SystemInstantiable,
    private val viewTreeObserver: ViewTreeObserverListener,
    private val processingInput: ProcessingInput,
    private val eventsProvidersManager: EventsProvidersManager
) : Runnable {

    var pendingEvents: ArrayList<ReplayEvent>? = null

    @Synchronized
    override fun run() {
        pendingEvents?.forEach { replayEvent -> eventsProvidersManager.addEvent(replayEvent) }
    }
}
