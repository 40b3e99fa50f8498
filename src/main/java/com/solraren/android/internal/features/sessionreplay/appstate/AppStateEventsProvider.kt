/*
 * Keeps a reference to the events providers manager and a logger tagged AppStateEventProvider, and
 * declares no methods.
 */
package com.solraren.android.internal.features.sessionreplay.appstate

import com.solraren.android.core.features.logging.Logger
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.EventsProvidersManager

internal class AppStateEventsProvider(private val eventsProvidersManager: EventsProvidersManager) {
    private val logger = Logger("AppStateEventProvider")

}
