/*
 * Extension helpers that derive a new SearchState with copy; any field a helper does not name
 * keeps its old value.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.state

import com.pelvarel.mobileapp.core.common.exception.Failure

internal fun SearchState.withEmptySearch(isEmptySearch: Boolean): SearchState =
    this.copy(
        suggestions = emptyList(),
        isLoading = false,
        isProductAvailable = true,
        isEmptySearch = isEmptySearch,
        failure = null
    )

internal fun SearchState.withLoading(isLoading: Boolean): SearchState =
    this.copy(isLoading = isLoading)

/**
 * isError follows failure: passing a failure sets both, and omitting it clears both.
 * keywordRedirectUrl resets to null unless it is passed.
 */
internal fun SearchState.withSearchTerm(
    keywordRedirectUrl: String? = null,
    isProductAvailable: Boolean = false,
    searchTerm: String,
    failure: Failure? = null
): SearchState =
    copy(
        isLoading = false,
        isProductAvailable = isProductAvailable,
        searchTerm = searchTerm,
        isError = failure != null,
        failure = failure,
        keywordRedirectUrl = keywordRedirectUrl
    )
