/*
 * Holds one immutable snapshot of the search screen as an AppState: suggestions, flags for
 * loading, errors and empty search, the current term, optional failures, product visuals and a
 * keyword redirect url. The constructor is internal, so instances are built inside this module.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.searchSuggestion.model.ProductVisuals
import com.pelvarel.mobileapp.core.data.searchSuggestion.model.Suggestions
import com.pelvarel.mobileapp.core.statemanager.state.AppState

data class SearchState internal constructor(
    val isSearchListEmpty: Boolean,
    val suggestions: List<Suggestions>,
    val isLoading: Boolean,
    val isProductAvailable: Boolean,
    val isEmptySearch: Boolean,
    val searchTerm: String,
    val isError: Boolean,
    val isNetworkError: Boolean,
    val isSearchTypeAheadUnViewed: Boolean,
    val productVisuals: ProductVisuals?,
    val failure: Failure?,
    val fullScreenFailure: Failure?,
    val keywordRedirectUrl: String?
) : AppState
