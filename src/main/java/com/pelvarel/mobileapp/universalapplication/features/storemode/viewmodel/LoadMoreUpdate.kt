/*
 * Fetches the next product page with the current sort, passing true as the third argument.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState

fun StoreModePlpState.loadMoreUpdate(viewModel: StoreModePlpViewModel) {
    // Example: currentPage 3 with totalPageSize 3 fetches nothing.
    if (currentPage < totalPageSize) {
        val updatedCurrentPage = currentPage + 1
        viewModel.fetchStoreProducts(sort, updatedCurrentPage, true)
    }
}
