/*
 * Returns a copy of the search state whose preferredStore is refreshed from the view model's
 * common data, leaving every other field unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

internal class PreferredStoreUpdate(
    private val viewModel: ProductListViewModel
) : Update<ProductSearchState> {
    override suspend fun invoke(state: ProductSearchState): ProductSearchState =
        state.copy(preferredStore = viewModel.dependencies.commonData.getPreferredStore())
}
