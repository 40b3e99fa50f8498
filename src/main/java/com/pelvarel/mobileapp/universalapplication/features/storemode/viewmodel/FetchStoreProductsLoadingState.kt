/*
 * Builds a state reducer that picks between a load-more indicator and a full reload.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState

internal fun loadingState(
    loading: Boolean,
): suspend (StoreModePlpState) -> StoreModePlpState = { state ->
    if (loading) {
        // True keeps the products already shown and only raises loadMore.
        state.copy(isLoading = false, loadMore = true)
    } else {
        // False empties the existing products list in place, then raises the full-page isLoading
        // flag.
        state.copy(
            products = state.products.apply { clear() },
        ).copy(isLoading = true, loadMore = false)
    }
}
