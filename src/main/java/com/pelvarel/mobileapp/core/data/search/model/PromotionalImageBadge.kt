/*
 * Image badge for decoding; a missing URL or alt text becomes null.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class PromotionalImageBadge(
    val imageUrl: String? = null,
    val altText: String? = null
)
