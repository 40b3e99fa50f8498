/*
 * Rebuilds a search response with the given suggestions and term while keeping the receiver's
 * product visuals, so callers can replace just those two fields.
 */
package com.pelvarel.mobileapp.core.domain.search.mapper

import com.pelvarel.mobileapp.core.data.searchSuggestion.model.SearchResponse
import com.pelvarel.mobileapp.core.data.searchSuggestion.model.Suggestions

fun SearchResponse.toAutoCompleteSearchResponse(
    suggestions: List<Suggestions>,
    term: String
): SearchResponse {
    return SearchResponse(
        suggestions,
        term,
        this.productVisuals
    )
}
