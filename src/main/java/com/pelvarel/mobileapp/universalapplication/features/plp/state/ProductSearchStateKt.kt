/*
 * Builds new ProductSearchState values with copy: one for a failed load, one when a query or
 * next-page load starts.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.state

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Puts a fresh empty list in place of products rather than clearing the shared one, so older
 * states keep their items.
 */
fun ProductSearchState.errorState(): ProductSearchState {
    return copy(
        products = SnapshotStateList(),
        isLoading = false,
        isError = true,
        spellingSuggestion = null
    )
}

fun ProductSearchState.withQuery(
    isLoading: Boolean,
    updatedQuery: String,
    isNextPage: Boolean
): ProductSearchState {
    // An empty query keeps the current search query
    val searchQuery = updatedQuery.takeIf { it.isNotEmpty() } ?: this.searchQuery
    return copy(
        searchQuery = searchQuery,
        isLoading = isLoading,
        isPaginating = isNextPage
    )
}
