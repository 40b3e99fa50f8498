/*
 * Optional promotional badging for one variant SKU, serializable through kotlinx.serialization.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when keys are missing.
 */
@Serializable
data class PromotionalVariantBadging(
    val variantSku: String? = null,
    val textBadge: PromotionalTextBadge? = null,
    val imageBadge: PromotionalImageBadge? = null,
    val secondaryMessage: PromotionalSecondaryMessage? = null,
)
