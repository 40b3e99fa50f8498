/*
 * Serializable wrapper for product entries; a missing list decodes as empty.
 */
package com.pelvarel.mobileapp.core.common.promotions.api

import kotlinx.serialization.Serializable

@Serializable
data class PlpBadgingSearchResponse(
    val products: List<PlpBadgingProduct> = emptyList(),
)
