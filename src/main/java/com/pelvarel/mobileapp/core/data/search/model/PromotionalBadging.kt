/*
 * Groups optional promotional badges and per-variant badging for kotlinx.serialization; any
 * omitted field decodes to null or an empty list.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class PromotionalBadging(
    val textBadge: PromotionalTextBadge? = null,
    val imageBadge: PromotionalImageBadge? = null,
    val secondaryMessage: PromotionalSecondaryMessage? = null,
    val variantOptions: List<PromotionalVariantBadging> = emptyList()
)
