/*
 * Serializable Monetate action record; only impressionReporting has a default, so every other
 * field must be present when decoding.
 */
package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

@Serializable
data class Action(
    val impressionReporting: List<ImpressionReporting> = emptyList(),
    val actionType: String,
    val actionId: Long,
    val isControl: Boolean,
    val items: List<MonetateActionItem>,
    val component: String,
    )
