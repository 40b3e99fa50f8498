/*
 * Prepares the search state for a fresh first page by copying it with an empty product list, the
 * view model's current sort and the initial page number.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

internal class ResetCurrentPageUpdate(
    private val viewModel: ProductListViewModel
) : Update<ProductSearchState> {
    /**
     * A new SnapshotStateList replaces the products rather than clearing the old one, so the
     * previous list object stays untouched.
     */
    override suspend fun invoke(state: ProductSearchState): ProductSearchState =
        state.copy(
            searchTerm = state.searchTerm,
            sort = viewModel.currentState.sort,
            products = SnapshotStateList(),
            currentPage = viewModel.initialState.currentPage
        )
}
