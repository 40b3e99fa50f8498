/*
 * Returns the search state to its starting sort, page and flags while keeping the search term, so
 * a new query can begin from a clean list.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

/**
 * Clears the product list and restores the initial sort and page.
 */
internal class ResetStateUpdate(
    private val viewModel: ProductListViewModel
) : Update<ProductSearchState> {
    override suspend fun invoke(state: ProductSearchState): ProductSearchState {
        // The existing products list is cleared in place and that same instance goes into the
        // copy, so anything else holding the list also sees it empty.
        return state.copy(
            searchTerm = state.searchTerm,
            sort = viewModel.initialState.sort,
            products = state.products.apply { clear() },
            isLoading = false,
            isPaginating = false,
            isError = false,
            currentPage = viewModel.initialState.currentPage,
            isProductListEmpty = false
        )
    }
}
