/*
 * Resolves which query text to search with, wraps the search flow with start, error and completion
 * handlers, and collects it in a new coroutine of the receiver scope, so the call returns before
 * any result arrives. Each emitted SearchResponse goes, with the page, spelling suggestion, load
 * label and success handler, to fetchProductCollectBlock.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.core.data.search.model.SpellingSuggestion
import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.fetchProductsBlock(
    initialQuery: String?,
    searchText: String?,
    viewModel: ProductListViewModel,
    pageNumber: Int,
    sortValue: String,
    filterValue: String?,
    forceRefresh: Boolean,
    spellingSuggestion: SpellingSuggestion?,
    successHandler: (SearchResponse) -> Unit,
) {
    // Label passed to the collect block: any non-empty initialQuery gives the user-initiated text,
    // and a null or empty one gives the content-clicked text.
    val checkLoadLog = if (!initialQuery.isNullOrEmpty()) {
        "user initiated result"
    } else {
        "content clicked"
    }
    // Without typed text, fall back to the last query, then to the search term.
    val currentQuery = if (searchText.isNullOrEmpty()) {
        // Example: searchText null, searchQuery empty and searchTerm "shoes" gives "shoes"; if
        // searchTerm is also null, the search runs with an empty string.
        viewModel.currentState.searchQuery?.takeIf { it.isNotEmpty() }
            ?: viewModel.currentState.searchTerm.orEmpty()
    } else {
        searchText
    }
    // Because catch comes after onStart, an exception thrown by the start handler also reaches
    // fetchProductsOnError; exceptions thrown inside the collect block are downstream of catch and
    // are not handled here.
    viewModel.dependencies.searchApi.search(currentQuery, pageNumber, sortValue, filterValue)
        .onStart {
            fetchProductsOnStart(viewModel, forceRefresh, currentQuery)
        }
        .catch { error ->
            fetchProductsOnError(
                error = error,
                viewModel = viewModel,
                pageNumber = pageNumber,
                currentQuery = currentQuery,
                sortValue = sortValue,
                filterValue = filterValue,
            )
        }.onCompletion {
            fetchProductsOnCompletion(viewModel, currentQuery)
        }.also { flow ->
            launch {
                // collectLatest cancels a handler still running for an older result as soon as a
                // newer one is emitted.
                flow.collectLatest { searchResult ->
                    fetchProductCollectBlock(
                        initialQuery,
                        forceRefresh,
                        viewModel,
                        pageNumber,
                        spellingSuggestion,
                        checkLoadLog,
                        successHandler,
                        searchResult
                    )
                }
            }
        }
}
