/*
 * A missing suggestions key in the top-level response decodes as an empty list.
 */
package com.pelvarel.mobileapp.core.data.search.popularsearch.model

import kotlinx.serialization.Serializable

@Serializable
data class PopularSearchResponseModel(
    val suggestions: List<Suggestions> = emptyList()
)
