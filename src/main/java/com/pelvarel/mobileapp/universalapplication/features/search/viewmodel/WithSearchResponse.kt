/*
 * Builds the next search state from a suggestion response. Every outcome clears loading and takes
 * the response's product visuals, and only the suggestion list differs.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import com.pelvarel.mobileapp.core.data.searchSuggestion.model.SearchResponse
import com.pelvarel.mobileapp.core.data.searchSuggestion.model.Suggestions
import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState

fun withSearchResponse(
    state: SearchState,
    response: SearchResponse,
    viewModel: SearchViewModel
): SearchState {
    // The nullable check gives three cases: null when the response has no suggestion list, true
    // when the list has entries, and false when it is empty. Only the true case keeps suggestions.
    val popularSearches = when (response.suggestions?.isNotEmpty()) {
        true -> {
            list@ {
                // At most six suggestions are shown
                val suggestions = response.suggestions?.take(6) ?: emptyList()
                val isLoading = false
                val productVisuals = response.productVisuals
                state.copy(
                    suggestions = suggestions,
                    isLoading = isLoading,
                    productVisuals = productVisuals
                )
            }()
        }
        false -> {
            val noSuggestions = emptyList<Suggestions>()
            val newState = state.copy(
                suggestions = noSuggestions,
                isLoading = false,
                productVisuals = response.productVisuals
            )
            return newState
        }
        null -> {
            state.copy(
                suggestions = emptyList(),
                isLoading = false,
                productVisuals = response.productVisuals
            )
        }
    }
    return popularSearches
}
