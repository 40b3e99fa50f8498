/*
 * Decides, on each recomposition, which filter action to run from the filter state and the view
 * model's one-shot flags. Error states draw the supplied error content. Apply and value-clearing
 * build a query and set searchRequested, while clear-all fetches products directly. A later
 * recomposition, once the state carries a built query, consumes searchRequested and fetches
 * products with it.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel

@Composable
fun drawFilterScreenComponent(
    filterState: FilterState,
    filterViewModel: FilterViewModel,
    productListViewModel: ProductListViewModel,
    data: DrawFilterScreenUIData
) {
    // Error checks come first, so an error state suppresses every request below.
    when {
        filterState.isError -> data.errorContent.invoke()
        filterState.isNetworkError -> data.errorContent.invoke()
        else -> {
            val searchRequestedState = filterViewModel.searchRequested

            // Only the first matching case is handled per recomposition, in the order onApply,
            // onFilterValuesClearAll, isClearAll.
            when {
                filterState.onApply -> {
                    filterViewModel.applyRequested.value?.let {
                        if (it) {
                            // Resetting the flag before requesting keeps the next recomposition
                            // from building the query again; searchRequested then lets the else
                            // branch fetch once buildQry is set.
                            filterViewModel.applyRequested.value = false
                            searchRequestedState.value = true
                            filterViewModel.buildQueryAndMakeRequest(
                                filterViewModel.searchQueryStateFlow.collectAsState().value,
                                (productListViewModel.currentState as ProductSearchState).sort
                            )
                        }
                    }
                }
                // Shares clearAllFlag with the isClearAll branch, but rebuilds the query instead
                // of fetching directly.
                filterState.onFilterValuesClearAll -> {
                    filterViewModel.clearAllFlag.value?.let {
                        if (it) {
                            filterViewModel.clearAllFlag.value = false
                            searchRequestedState.value = true
                            filterViewModel.buildQueryAndMakeRequest(
                                filterViewModel.searchQueryStateFlow.collectAsState().value,
                                (productListViewModel.currentState as ProductSearchState).sort
                            )
                        }
                    }
                }
                filterState.isClearAll -> {
                    filterViewModel.clearAllFlag.value?.let {
                        if (it) {
                            filterViewModel.clearAllFlag.value = false
                            filterViewModel.fetchRequested.value = true
                            // Fetches with the raw search query collected from the view model and
                            // the current search term, without building a query.
                            productListViewModel.fetchProducts(filterViewModel.searchQueryStateFlow.collectAsState().value,
                                (productListViewModel.currentState as ProductSearchState).searchTerm,
                                spellingSuggestion = (productListViewModel.currentState as ProductSearchState).spellingSuggestion
                             )
                        }
                    }
                }
                else -> {
                    when {
                        // Both conditions are needed: buildQry stays in the state after it has
                        // been used, and searchRequested alone means the query may not be built
                        // yet.
                        searchRequestedState.value && filterState.buildQry!=null -> {
                            searchRequestedState.value = false
                            filterViewModel.fetchRequested.value = true
                            productListViewModel.resetState()
                            val currentKeyword = (productListViewModel.currentState as ProductSearchState).searchTerm

                            productListViewModel.fetchProducts(
                                filterState.buildQry!!,
                                currentKeyword,
                                filterState.sort ?: "relevance",
                                spellingSuggestion = (productListViewModel.currentState as ProductSearchState).spellingSuggestion
                            )
                        }
                    }
                }
            }
        }
    }
}
