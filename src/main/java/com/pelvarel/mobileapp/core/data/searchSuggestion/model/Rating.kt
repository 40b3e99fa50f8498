/*
 * Serializable rating; a missing rate or review count decodes to null.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.model

import kotlinx.serialization.Serializable

@Serializable
data class Rating(
    val rate: Double? = null,
    val reviews: Int? = null
)
