/*
 * Serializable promotional message text and its color string; either field decodes to null when
 * missing.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class PromotionalSecondaryMessage(
    val text: String? = null,
    val textColor: String? = null
)
