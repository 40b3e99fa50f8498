/*
 * Wraps a single EventsProvidersManager so it can be passed around as one object.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

internal class EventsProvidersManagerHolder(val eventsProvidersManager: EventsProvidersManager)
