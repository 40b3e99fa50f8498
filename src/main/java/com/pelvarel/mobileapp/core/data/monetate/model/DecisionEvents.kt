package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

/**
 * Decision event model types.
 */
object DecisionEvents {
    /** Decision request event; [eventType] is serialized only when it differs from its default. */
    @Serializable
    data class Request(
        val requestId: String,
        val includeReporting: Boolean = false,
    ) : MonetateEvent {
        /**
         * Declared in the body, not the constructor, so callers cannot pass another type string.
         */
        override val eventType: String = "monetate:decision:DecisionRequest"
    }
}
