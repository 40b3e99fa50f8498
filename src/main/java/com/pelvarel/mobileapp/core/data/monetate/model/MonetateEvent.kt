package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

/**
 * Base interface for all Monetate events.
 * Each event implementation defines its event type.
 */
@Serializable
sealed interface MonetateEvent {
    /**
     * As a sealed interface, every event subtype must share this module and package.
     */
    val eventType: String
}
