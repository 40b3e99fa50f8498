/*
 * Serializable search reply whose suggestions, term and product visuals are each null when absent.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchResponse(
    val suggestions: List<Suggestions>? = null,
    val term: String? = null,
    val productVisuals: ProductVisuals? = null
)
